/*
 * Adds roles to, and removes roles from, a single user. The caller must hold USER_ADMIN_ALTER.
 * Otherwise the attempt is audited and the submitted user is returned as it was, with no exception
 * raised. Additions run before removals. Each call returns an updated user, which is fed into the
 * next call and finally returned.
 */
package com.zaldarex.server.container.server.dispatch.handlers;

import com.zaldarex.server.container.server.audit.AuditService;
import com.zaldarex.server.container.server.dispatch.ContainerBaseHandler;
import com.zaldarex.server.container.server.security.AuthenticationService;
import com.zaldarex.server.container.server.security.PermissionsService;
import com.zaldarex.server.container.server.security.PermissionsServiceFactory;
import com.zaldarex.server.container.shared.action.AlterRolesAction;
import com.zaldarex.server.container.shared.action.AlterRolesResult;
import com.zaldarex.server.container.shared.audit.AuditAction;
import com.zaldarex.server.container.shared.datamodel.Permission;
import com.zaldarex.server.container.shared.datamodel.Role;
import com.zaldarex.server.container.shared.datamodel.User;

import java.util.logging.Level;

import net.customware.gwt.dispatch.server.ExecutionContext;
import net.customware.gwt.dispatch.shared.DispatchException;

public class AlterRolesHandler extends ContainerBaseHandler<AlterRolesAction, AlterRolesResult> {

    private final AuthenticationService authenticationService;
    private final AuditService auditService;
    private final PermissionsServiceFactory permissionServiceFactory;

    public AlterRolesHandler(AuthenticationService authenticationService, AuditService auditService,
        PermissionsServiceFactory permissionServiceFactory) {
        this.authenticationService = authenticationService;
        this.auditService = auditService;
        this.permissionServiceFactory = permissionServiceFactory;
    }

    @Override
    public AlterRolesResult execute(AlterRolesAction action, ExecutionContext context) throws DispatchException {
        User user = action.getUser();
        PermissionsService permissionService = permissionServiceFactory.getPermissionService(action);
        // A refused caller gets the same kind of result as a call with empty role lists; only the
        // SEVERE audit entry shows the refusal.
        if (!permissionService.isPermissioned(Permission.USER_ADMIN_ALTER)) {
            auditService.log(Level.SEVERE, "handler_notAuthorized", AuditAction.ALTER_ROLES, action.getCurrentUser().getName());
            return new AlterRolesResult(user);
        }

        // Because removals run afterwards, a role listed both to add and to remove is added and
        // then removed.
        for (Role role : action.getRolesToAdd()) {
            // The reassignment matters: each step works on the user returned by the previous one,
            // not on the original.
            user = authenticationService.addRole(user, role);
        }
        for (Role role : action.getRolesToRemove()) {
            user = authenticationService.removeRole(user, role);
        }

        return new AlterRolesResult(user);
    }

    @Override
    public Permission getRequiredPermission() {
        // Dispatch requires only RTCP_VIEW; the administrative check is made inside execute.
        return Permission.RTCP_VIEW;
    }

}
