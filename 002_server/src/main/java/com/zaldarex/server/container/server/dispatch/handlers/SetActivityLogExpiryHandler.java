/*
 * Changes how many days activity-log entries are kept. A PermissionsService built from the action
 * decides whether the caller holds ACTIVITY_LOG_SET_EXPIRY, and only then is the day count passed
 * to ActivityLogService. Either way an empty result is returned.
 */
package com.zaldarex.server.container.server.dispatch.handlers;

import com.zaldarex.server.container.server.dispatch.ContainerBaseHandler;
import com.zaldarex.server.container.server.logging.ActivityLogService;
import com.zaldarex.server.container.server.security.PermissionsService;
import com.zaldarex.server.container.server.security.PermissionsServiceFactory;
import com.zaldarex.server.container.shared.action.SetActivityLogExpiryAction;
import com.zaldarex.server.container.shared.action.SetActivityLogExpiryResult;
import com.zaldarex.server.container.shared.datamodel.Permission;

import net.customware.gwt.dispatch.server.ExecutionContext;
import net.customware.gwt.dispatch.shared.DispatchException;

public class SetActivityLogExpiryHandler extends
    ContainerBaseHandler<SetActivityLogExpiryAction, SetActivityLogExpiryResult> {

  private final ActivityLogService logService;
  private final PermissionsServiceFactory permissionServiceFactory;

  public SetActivityLogExpiryHandler(ActivityLogService logService, PermissionsServiceFactory permissionServiceFactory) {
    this.logService = logService;
    this.permissionServiceFactory = permissionServiceFactory;
  }

  @Override
  public SetActivityLogExpiryResult execute(SetActivityLogExpiryAction action, ExecutionContext context) throws DispatchException {
    // The permission service is built anew from this action on each call rather than kept in a
    // field.
    PermissionsService permissionService = permissionServiceFactory.getPermissionService(action);
    boolean canSetActivityLogExpiry = permissionService.isPermissioned(Permission.ACTIVITY_LOG_SET_EXPIRY);
    // Without the permission nothing changes and no exception is thrown, so the client gets the
    // same empty result as on success.
    if (canSetActivityLogExpiry) {
      logService.setLogExpiry(action.getDaysToKeep());
    }

    return new SetActivityLogExpiryResult();
  }

  public Permission getRequiredPermission() {
    return Permission.ACTIVITY_LOG_SET_EXPIRY;
  }
}
