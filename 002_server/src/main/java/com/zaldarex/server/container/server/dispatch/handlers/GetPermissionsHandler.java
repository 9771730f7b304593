/*
 * Returns the permission set that a permissions service, built by the factory from the action,
 * reports for the action's domain, paired with that domain id. Running it needs only RTCP_VIEW, so
 * a caller can find out what else it may do.
 */
package com.zaldarex.server.container.server.dispatch.handlers;

import com.zaldarex.server.container.server.dispatch.ContainerBaseHandler;
import com.zaldarex.server.container.server.security.PermissionsService;
import com.zaldarex.server.container.server.security.PermissionsServiceFactory;
import com.zaldarex.server.container.shared.action.GetPermissionsAction;
import com.zaldarex.server.container.shared.action.GetPermissionsResult;
import com.zaldarex.server.container.shared.datamodel.Permission;

import java.util.Set;

import net.customware.gwt.dispatch.server.ExecutionContext;
import net.customware.gwt.dispatch.shared.DispatchException;

public class GetPermissionsHandler extends
    ContainerBaseHandler<GetPermissionsAction, GetPermissionsResult> {

  private final PermissionsServiceFactory permissionServiceFactory;

  public GetPermissionsHandler(PermissionsServiceFactory permissionServiceFactory) {
    this.permissionServiceFactory = permissionServiceFactory;
  }

  @Override
  public GetPermissionsResult execute(GetPermissionsAction action, ExecutionContext context)
      throws DispatchException {
    // A new permissions service is obtained for each call rather than kept in a field.
    PermissionsService permissionService = permissionServiceFactory.getPermissionService(action);

    Set<Permission> permissions = permissionService.getPermissions();
    return new GetPermissionsResult(action.domainId, permissions);
  }

  @Override
  public Permission getRequiredPermission() {
    return Permission.RTCP_VIEW;
  }
}
