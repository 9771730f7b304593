/*
 * Clears the whole audit log on request, but only when the permission service built from the
 * action grants AUDIT_LOG_CLEAR.
 */
package com.zaldarex.server.container.server.dispatch.handlers;

import com.zaldarex.server.container.server.audit.AuditService;
import com.zaldarex.server.container.server.dispatch.ContainerBaseHandler;
import com.zaldarex.server.container.server.security.PermissionsService;
import com.zaldarex.server.container.server.security.PermissionsServiceFactory;
import com.zaldarex.server.container.shared.action.ClearAuditLogAction;
import com.zaldarex.server.container.shared.action.ClearAuditLogResult;
import com.zaldarex.server.container.shared.datamodel.Permission;

import net.customware.gwt.dispatch.server.ExecutionContext;
import net.customware.gwt.dispatch.shared.DispatchException;

public class ClearAuditLogHandler extends ContainerBaseHandler<ClearAuditLogAction, ClearAuditLogResult> {

    private AuditService auditService;
    private PermissionsServiceFactory permissionServiceFactory;

    /**
     * Package-private constructor that leaves both service fields null.
     */
    ClearAuditLogHandler() {}

    public ClearAuditLogHandler(AuditService auditService,
            PermissionsServiceFactory permissionServiceFactory) {
        this.auditService = auditService;
        this.permissionServiceFactory = permissionServiceFactory;
    }

    @Override
    public ClearAuditLogResult execute(ClearAuditLogAction action, ExecutionContext context) throws DispatchException {
        PermissionsService permissionService = permissionServiceFactory.getPermissionService(action);
        boolean canClearAuditLog = permissionService.isPermissioned(Permission.AUDIT_LOG_CLEAR);
        // Without the permission nothing is deleted, yet the same empty result is returned, so the
        // result does not show whether the log was cleared.
        if (canClearAuditLog) {
            // delete all records from audit log
            auditService.clearLog();
        }
        return new ClearAuditLogResult();
    }

    /**
     * Only RTCP_VIEW is required at handler level; AUDIT_LOG_CLEAR is checked inside execute.
     */
    @Override
    public Permission getRequiredPermission() {
        return Permission.RTCP_VIEW;
    }

}
