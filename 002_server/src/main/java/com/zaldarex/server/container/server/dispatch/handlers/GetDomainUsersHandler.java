/*
 * Returns the users of one domain and their roles, but only when the permissions service that the
 * factory builds from the action grants DOMAIN_USER_ALTER. The handler also declares that
 * permission as its requirement, and execute checks it again against this domain-scoped service
 * before the role service is asked for anything.
 */
package com.zaldarex.server.container.server.dispatch.handlers;

import com.zaldarex.server.container.server.dispatch.ContainerBaseHandler;
import com.zaldarex.server.container.server.security.PermissionsService;
import com.zaldarex.server.container.server.security.PermissionsServiceFactory;
import com.zaldarex.server.container.server.security.role.RoleService;
import com.zaldarex.server.container.shared.action.GetDomainUsersAction;
import com.zaldarex.server.container.shared.action.GetDomainUsersResult;
import com.zaldarex.server.container.shared.datamodel.Permission;
import com.zaldarex.server.container.shared.datamodel.UserRoles;
import com.zaldarex.server.container.shared.dispatch.NotCapableException;

import java.util.Collection;

import net.customware.gwt.dispatch.server.ExecutionContext;
import net.customware.gwt.dispatch.shared.DispatchException;

public class GetDomainUsersHandler extends
    ContainerBaseHandler<GetDomainUsersAction, GetDomainUsersResult> {
  private final RoleService roleService;
  private final PermissionsServiceFactory permissionsServiceFactory;

  public GetDomainUsersHandler(RoleService roleService,
      PermissionsServiceFactory permissionsServiceFactory) {
    this.roleService = roleService;
    this.permissionsServiceFactory = permissionsServiceFactory;
  }

  @Override
  public GetDomainUsersResult execute(GetDomainUsersAction action, ExecutionContext context)
      throws DispatchException {

    PermissionsService permissionService = permissionsServiceFactory.getPermissionService(action);
    // Without this permission no user data is read; control goes straight to the exception below.
    if (permissionService.isPermissioned(Permission.DOMAIN_USER_ALTER)) {
      // Roles are fetched by the action's domain id, the same domain the permission check was made
      // against.
      Collection<UserRoles> userRoles = roleService.getUserRoles(action.domainId);
      return new GetDomainUsersResult(userRoles);
    }
    // The exception carries the action and the permissions actually held, so the caller can see
    // what was missing.
    throw new NotCapableException(action, permissionService.getPermissions());
  }

  @Override
  public Permission getRequiredPermission() {
    return Permission.DOMAIN_USER_ALTER;
  }
}
