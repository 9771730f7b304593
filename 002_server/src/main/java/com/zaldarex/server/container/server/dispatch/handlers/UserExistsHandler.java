/*
 * Tells the client whether a username is already known to the AuthenticationService. Callers need
 * USER_NAME_CHECK.
 */
package com.zaldarex.server.container.server.dispatch.handlers;

import com.zaldarex.server.container.server.dispatch.ContainerBaseHandler;
import com.zaldarex.server.container.server.security.AuthenticationService;
import com.zaldarex.server.container.shared.action.UserExistsAction;
import com.zaldarex.server.container.shared.action.UserExistsResult;
import com.zaldarex.server.container.shared.datamodel.Permission;

import net.customware.gwt.dispatch.server.ExecutionContext;
import net.customware.gwt.dispatch.shared.DispatchException;

/**
 * Server side handler for the {@link UserExistsAction} class.
 * 
 */
public class UserExistsHandler extends ContainerBaseHandler<UserExistsAction, UserExistsResult> {

  private final AuthenticationService authenticationService;

  /**
   * Creates a new <code>UserExistsHandler</code> instance.
   * 
   * @param authenticationService
   *          The authentication service.
   */
  public UserExistsHandler(final AuthenticationService authenticationService) {
    this.authenticationService = authenticationService;
  }

  @Override
  public UserExistsResult execute(UserExistsAction action, ExecutionContext context) throws DispatchException {
    // userExists returns an object rather than a boolean. Any non-null return counts as existing,
    // so a lookup that yields null answers false.
    return new UserExistsResult(authenticationService.userExists(action.getUsername()) != null);
  }

  public Permission getRequiredPermission() {
    // The permission here is USER_NAME_CHECK, not the RTCP_VIEW that the user-listing handler
    // requires.
    return Permission.USER_NAME_CHECK;
  }

}
