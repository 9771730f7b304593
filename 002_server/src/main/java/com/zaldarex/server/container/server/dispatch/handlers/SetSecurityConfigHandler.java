/*
 * Updates security settings for a user who holds SECURITY_ADMIN. After checking that permission
 * and that at least one domain exists, it sets user-level security for the current user, then
 * domain-level security. It then asks the factory for a fresh PermissionsService, so the result
 * carries the caller's permissions as they stand after the change. A missing permission raises
 * NotCapableException, and having no domains raises ServerSideException.
 */
package com.zaldarex.server.container.server.dispatch.handlers;

import com.zaldarex.server.container.server.dispatch.ContainerBaseHandler;
import com.zaldarex.server.container.server.nls.NLSResources;
import com.zaldarex.server.container.server.security.AuthenticationService;
import com.zaldarex.server.container.server.security.PermissionsService;
import com.zaldarex.server.container.server.security.PermissionsServiceFactory;
import com.zaldarex.server.container.server.security.util.SecurityEnablementService;
import com.zaldarex.server.container.shared.action.SetSecurityConfigAction;
import com.zaldarex.server.container.shared.action.SetSecurityConfigResult;
import com.zaldarex.server.container.shared.datamodel.Permission;
import com.zaldarex.server.container.shared.dispatch.NotCapableException;
import com.zaldarex.server.container.shared.dispatch.ServerSideException;

import java.util.Set;

import net.customware.gwt.dispatch.server.ExecutionContext;
import net.customware.gwt.dispatch.shared.DispatchException;

public class SetSecurityConfigHandler extends ContainerBaseHandler<SetSecurityConfigAction, SetSecurityConfigResult> {

  private final PermissionsServiceFactory permissionServiceFactory;

  private final SecurityEnablementService securityEnablementService;

  private final AuthenticationService authenticationService;

  /**
   * Shared by all instances and used only to look up the localized text for the no-domains error.
   */
  private static final NLSResources nlsResources = NLSResources.getInstance();

  public SetSecurityConfigHandler(PermissionsServiceFactory permissionServiceFactory,
      SecurityEnablementService securityEnablementService, AuthenticationService authenticationService) {

    this.permissionServiceFactory = permissionServiceFactory;
    this.securityEnablementService = securityEnablementService;
    this.authenticationService = authenticationService;

  }

  public SetSecurityConfigResult execute(SetSecurityConfigAction action, ExecutionContext context) throws DispatchException {

    PermissionsService permissionService = permissionServiceFactory.getPermissionService(action);
    // The check here is for SECURITY_ADMIN, which differs from the SECURITY_SET_CONFIG reported by
    // getRequiredPermission.
    boolean canUpdateSecurityConfig = permissionService.isPermissioned(Permission.SECURITY_ADMIN);
    if (canUpdateSecurityConfig) {
      // A domainCount of zero or below stops the change before either setting is touched.
      if (action.domainCount >= 1) {
        // Both settings are written before the permission service is rebuilt below, so the rebuilt
        // one sees them.
        authenticationService.setUserSecurityEnabled(action.config.securityEnabled, action.getCurrentUser());
        securityEnablementService.setDomainSecurityEnabled(action.config.domainLevelSecurityEnabled);

        // permissions have changed as a result of
        // changing the domain security config, so generate a
        // new permissions service from the factory and retrieve the permissions
        PermissionsService newPermissionService = permissionServiceFactory.getPermissionService(action);

        // These permissions come from the rebuilt service, not from permissionService, which was
        // built before the change.
        Set<Permission> newPermissions = newPermissionService.getPermissions();
        return new SetSecurityConfigResult(newPermissions);
      } else {
        throw new ServerSideException(nlsResources.get("setSecurityConfigHandler_noDomains"));
      }
    } else {
      // Performing user is prohibited from changing the security config.
      throw new NotCapableException(action, permissionService.getPermissions());
    }
  }

  public Permission getRequiredPermission() {
    return Permission.SECURITY_SET_CONFIG;
  }

}
