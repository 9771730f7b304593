/*
 * Returns the permissions held in one domain, using a permissions service the factory builds from
 * the action, and sends the action's domain id back alongside them. Running the handler needs only
 * RTCP_VIEW.
 */
package com.zaldarex.server.container.server.dispatch.handlers;

import com.zaldarex.server.container.server.dispatch.ContainerBaseHandler;
import com.zaldarex.server.container.server.security.PermissionsService;
import com.zaldarex.server.container.server.security.PermissionsServiceFactory;
import com.zaldarex.server.container.shared.action.GetDomainPermissionsAction;
import com.zaldarex.server.container.shared.action.GetDomainPermissionsResult;
import com.zaldarex.server.container.shared.datamodel.Permission;

import java.util.Set;

import net.customware.gwt.dispatch.server.ExecutionContext;
import net.customware.gwt.dispatch.shared.DispatchException;

public class GetDomainPermissionsHandler extends
    ContainerBaseHandler<GetDomainPermissionsAction, GetDomainPermissionsResult> {

  private final PermissionsServiceFactory permissionServiceFactory;

  public GetDomainPermissionsHandler(PermissionsServiceFactory permissionServiceFactory) {
    this.permissionServiceFactory = permissionServiceFactory;
  }

  @Override
  public GetDomainPermissionsResult execute(GetDomainPermissionsAction action,
      ExecutionContext context) throws DispatchException {
    PermissionsService permissionService =
        permissionServiceFactory.getPermissionService(action);

    Set<Permission> permissions = permissionService.getPermissions();
    // Echoing the domain id lets the client tell which domain this permission set belongs to.
    return new GetDomainPermissionsResult(action.domainId, permissions);
  }

  @Override
  public Permission getRequiredPermission() {
    return Permission.RTCP_VIEW;
  }
}
