/*
 * Returns the permissions held in the domain the action names, as resolved by a permissions
 * service the factory builds from the action, together with that domain id. The work is the same
 * as the other permission lookups; only the action and result types differ.
 */
package com.zaldarex.server.container.server.dispatch.handlers;

import com.zaldarex.server.container.server.dispatch.ContainerBaseHandler;
import com.zaldarex.server.container.server.security.PermissionsService;
import com.zaldarex.server.container.server.security.PermissionsServiceFactory;
import com.zaldarex.server.container.shared.action.GetPermissionsForOtherDomainAction;
import com.zaldarex.server.container.shared.action.GetPermissionsForOtherDomainResult;
import com.zaldarex.server.container.shared.datamodel.Permission;

import java.util.Set;

import net.customware.gwt.dispatch.server.ExecutionContext;
import net.customware.gwt.dispatch.shared.DispatchException;

public class GetPermissionsForOtherDomainHandler extends
    ContainerBaseHandler<GetPermissionsForOtherDomainAction, GetPermissionsForOtherDomainResult> {

  private final PermissionsServiceFactory permissionServiceFactory;

  public GetPermissionsForOtherDomainHandler(PermissionsServiceFactory permissionServiceFactory) {
    this.permissionServiceFactory = permissionServiceFactory;
  }

  @Override
  public GetPermissionsForOtherDomainResult execute(GetPermissionsForOtherDomainAction action,
      ExecutionContext context) throws DispatchException {
    // Which domain and token are checked depends on what the factory reads from the action.
    PermissionsService permissionService = permissionServiceFactory.getPermissionService(action);

    Set<Permission> permissions = permissionService.getPermissions();
    // The domain id is echoed so the client can match these permissions to the other domain it
    // asked about.
    return new GetPermissionsForOtherDomainResult(action.domainId, permissions);
  }

  @Override
  public Permission getRequiredPermission() {
    return Permission.RTCP_VIEW;
  }
}
