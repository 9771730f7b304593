/*
 * Logs a user in by passing the username and password to authenticationService and packaging the
 * outcome. The result combines the authenticated flag, the user, that user's stored profile, the
 * token and the session inactivity timeout.
 */
package com.zaldarex.server.container.server.dispatch.handlers;

import com.zaldarex.server.container.server.dispatch.ContainerBaseHandler;
import com.zaldarex.server.container.server.security.AuthenticationResponse;
import com.zaldarex.server.container.server.security.AuthenticationService;
import com.zaldarex.server.container.server.userprofile.UserProfileService;
import com.zaldarex.server.container.shared.action.AuthenticationAction;
import com.zaldarex.server.container.shared.action.AuthenticationResult;
import com.zaldarex.server.container.shared.datamodel.Permission;
import com.zaldarex.server.container.shared.datamodel.User;

import net.customware.gwt.dispatch.server.ExecutionContext;
import net.customware.gwt.dispatch.shared.DispatchException;

public class AuthenticationHandler extends ContainerBaseHandler<AuthenticationAction, AuthenticationResult> {

    private final AuthenticationService authenticationService;
    private final UserProfileService userProfileService;

    public AuthenticationHandler(AuthenticationService authenticationService, UserProfileService userProfileService) {
        this.authenticationService = authenticationService;
        this.userProfileService = userProfileService;
    }

    @Override
    public AuthenticationResult execute(AuthenticationAction action, ExecutionContext context) throws DispatchException {
        AuthenticationResponse response = authenticationService.authenticate(action.getUsername(), action.getPassword());

        // The user's name is read whether or not authentication succeeded, so the response is
        // expected to carry a user object in both cases.
        User user = response.getUser();
        // The profile lookup and timeout are fetched on every call, including failed logins, and
        // are sent back together with the token.
        return new AuthenticationResult(response.isAuthenticated(), user, userProfileService.getUserProfile(user.getName()),
            response.getToken(), authenticationService.getSessionInactiveTimeout());
    }

    @Override
    public Permission getRequiredPermission() {
        return Permission.RTCP_VIEW;
    }

}
