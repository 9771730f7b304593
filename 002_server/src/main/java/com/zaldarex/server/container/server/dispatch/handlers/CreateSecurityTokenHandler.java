/*
 * Issues a persistent security token for a named user. The name in the action is resolved to an
 * existing user, a token is generated for that user's name with the description from the action,
 * and the resulting authentication record is returned. An unknown user, or a null record from the
 * token service, raises a ServerSideException carrying a localized message.
 */
package com.zaldarex.server.container.server.dispatch.handlers;

import com.zaldarex.server.container.server.dispatch.ContainerBaseHandler;
import com.zaldarex.server.container.server.nls.NLSResources;
import com.zaldarex.server.container.server.security.AuthenticationService;
import com.zaldarex.server.container.server.security.token.TokenService;
import com.zaldarex.server.container.shared.action.CreateSecurityTokenAction;
import com.zaldarex.server.container.shared.action.CreateSecurityTokenResult;
import com.zaldarex.server.container.shared.datamodel.AuthenticationRecord;
import com.zaldarex.server.container.shared.datamodel.Permission;
import com.zaldarex.server.container.shared.datamodel.User;
import com.zaldarex.server.container.shared.dispatch.ServerSideException;

import net.customware.gwt.dispatch.server.ExecutionContext;
import net.customware.gwt.dispatch.shared.DispatchException;

public class CreateSecurityTokenHandler extends
        ContainerBaseHandler<CreateSecurityTokenAction, CreateSecurityTokenResult> {

    private final AuthenticationService authenticationService;
    private final TokenService tokenService;

    public CreateSecurityTokenHandler(AuthenticationService authenticationService, TokenService tokenService) {
        this.authenticationService = authenticationService;
        this.tokenService = tokenService;
    }

    @Override
    public CreateSecurityTokenResult execute(CreateSecurityTokenAction action, ExecutionContext context)
            throws DispatchException {
        String userFromAction = action.user.getName();
        // The token is later generated for the name of the user the service returns, not the raw
        // name from the action.
        User realUser = authenticationService.userExists(userFromAction);
        if (realUser == null) {
            throw new ServerSideException(NLSResources.getInstance().get("createSecurityTokenHandler_unknownUser",
                    userFromAction));
        }
        // the token never expires
        AuthenticationRecord record = tokenService.generatePersistentToken(realUser.getName(), Long.MAX_VALUE,
                action.description);
        // A null record is the only failure from the token service that is checked; it becomes an
        // exception rather than a failed result.
        if (record == null) {
            throw new ServerSideException(NLSResources.getInstance().get("createSecurityTokenHandler_failed"));
        }

        return new CreateSecurityTokenResult(record);
    }

    /**
     * Running this handler requires SECURITY_CREATE_TOKENS; execute adds no further permission
     * check.
     */
    @Override
    public Permission getRequiredPermission() {
        return Permission.SECURITY_CREATE_TOKENS;
    }

}
