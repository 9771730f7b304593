/*
 * Returns the security configuration details from the enablement service only when the permissions
 * service that the factory builds from the action grants SECURITY_ADMIN. The handler also declares
 * SECURITY_ADMIN as its requirement, and execute checks it again itself before any configuration
 * is read.
 */
package com.zaldarex.server.container.server.dispatch.handlers;

import com.zaldarex.server.container.server.dispatch.ContainerBaseHandler;
import com.zaldarex.server.container.server.security.PermissionsService;
import com.zaldarex.server.container.server.security.PermissionsServiceFactory;
import com.zaldarex.server.container.server.security.util.SecurityEnablementService;
import com.zaldarex.server.container.shared.action.GetSecurityConfigAction;
import com.zaldarex.server.container.shared.action.GetSecurityConfigResult;
import com.zaldarex.server.container.shared.datamodel.Permission;
import com.zaldarex.server.container.shared.datamodel.SecurityConfigDetails;
import com.zaldarex.server.container.shared.dispatch.NotCapableException;

import net.customware.gwt.dispatch.server.ExecutionContext;
import net.customware.gwt.dispatch.shared.DispatchException;

public class GetSecurityConfigHandler extends
    ContainerBaseHandler<GetSecurityConfigAction, GetSecurityConfigResult> {
  private final PermissionsServiceFactory permissionServiceFactory;
  private final SecurityEnablementService securityEnablementService;

  public GetSecurityConfigHandler(PermissionsServiceFactory permissionServiceFactory,
      SecurityEnablementService securityEnablementService) {
    this.permissionServiceFactory = permissionServiceFactory;
    this.securityEnablementService = securityEnablementService;
  }

  @Override
  public GetSecurityConfigResult execute(GetSecurityConfigAction action, ExecutionContext context)
      throws DispatchException {
    PermissionsService permissionService =
        permissionServiceFactory.getPermissionService(action);

    // The check comes first, so without SECURITY_ADMIN the enablement service is never called.
    if (permissionService.isPermissioned(Permission.SECURITY_ADMIN)) {
      // The configuration is read from the enablement service and wrapped in the result as is.
      SecurityConfigDetails config = securityEnablementService.getSecurityConfigDetails();
      return new GetSecurityConfigResult(config);
    }
    // The exception carries the action and the permissions actually held, so the client can report
    // what was missing.
    throw new NotCapableException(action, permissionService.getPermissions());
  }

  @Override
  public Permission getRequiredPermission() {
    return Permission.SECURITY_ADMIN;
  }
}
