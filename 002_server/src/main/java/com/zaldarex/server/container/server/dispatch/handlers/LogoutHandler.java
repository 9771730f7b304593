/*
 * Logs a user out by having the AuthenticationService invalidate the security token carried in the
 * LogoutAction. It then returns an empty LogoutResult. Callers need RTCP_VIEW.
 */
package com.zaldarex.server.container.server.dispatch.handlers;

import com.zaldarex.server.container.server.dispatch.ContainerBaseHandler;
import com.zaldarex.server.container.server.security.AuthenticationService;
import com.zaldarex.server.container.shared.action.LogoutAction;
import com.zaldarex.server.container.shared.action.LogoutResult;
import com.zaldarex.server.container.shared.datamodel.Permission;

import net.customware.gwt.dispatch.server.ExecutionContext;
import net.customware.gwt.dispatch.shared.DispatchException;

public class LogoutHandler extends ContainerBaseHandler<LogoutAction, LogoutResult> {

  private final AuthenticationService authenticationService;

  /**
   * Private, so code outside this class cannot create an instance with new.
   */
  private LogoutHandler(final AuthenticationService authenticationService) {
    this.authenticationService = authenticationService;
  }

  @Override
  public LogoutResult execute(final LogoutAction action, final ExecutionContext context) throws DispatchException {
    // If unauthenticate throws, the exception propagates and no LogoutResult is returned.
    authenticationService.unauthenticate(action.getSecurityToken());
    return new LogoutResult();
  }

  public Permission getRequiredPermission() {
    return Permission.RTCP_VIEW;
  }

}
