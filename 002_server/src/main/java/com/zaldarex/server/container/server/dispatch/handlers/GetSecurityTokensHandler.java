/*
 * Returns every user known to the authentication service together with the persistent
 * authentication records from the token service, packed into one result. Neither lookup uses the
 * action, so each call returns the full lists, and running it needs SECURITY_ADMIN.
 */
package com.zaldarex.server.container.server.dispatch.handlers;

import com.zaldarex.server.container.server.dispatch.ContainerBaseHandler;
import com.zaldarex.server.container.server.security.AuthenticationService;
import com.zaldarex.server.container.server.security.token.TokenService;
import com.zaldarex.server.container.shared.action.GetSecurityTokensAction;
import com.zaldarex.server.container.shared.action.GetSecurityTokensResult;
import com.zaldarex.server.container.shared.datamodel.AuthenticationRecord;
import com.zaldarex.server.container.shared.datamodel.Permission;
import com.zaldarex.server.container.shared.datamodel.User;

import java.util.Collection;
import java.util.Set;

import net.customware.gwt.dispatch.server.ExecutionContext;
import net.customware.gwt.dispatch.shared.DispatchException;

public class GetSecurityTokensHandler extends
    ContainerBaseHandler<GetSecurityTokensAction, GetSecurityTokensResult> {

  private final AuthenticationService authenticationService;
  private final TokenService tokenService;

  public GetSecurityTokensHandler(AuthenticationService authenticationService,
      TokenService tokenService) {
    this.authenticationService = authenticationService;
    this.tokenService = tokenService;
  }

  @Override
  public GetSecurityTokensResult execute(GetSecurityTokensAction action, ExecutionContext context)
      throws DispatchException {

    // The users and the records are fetched separately and are not matched against each other
    // here.
    Set<User> users = authenticationService.getUsers();
    // Only persistent records are requested from the token service.
    Collection<AuthenticationRecord> records = tokenService.getPersistentAuthenticationRecords();

    return new GetSecurityTokensResult(users, records);
  }

  @Override
  public Permission getRequiredPermission() {
    return Permission.SECURITY_ADMIN;
  }
}
