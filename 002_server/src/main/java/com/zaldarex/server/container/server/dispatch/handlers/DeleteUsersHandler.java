/*
 * Handles a request to remove a batch of users. It first asks a permission service, obtained from
 * the action, whether the caller may alter user administration. When the caller may not, it writes
 * a severe audit record naming the current user and answers with a zero count instead of throwing.
 * When the caller may, it deletes each listed user by name through the authentication service and
 * reports how many deletions succeeded.
 */
package com.zaldarex.server.container.server.dispatch.handlers;

import com.zaldarex.server.container.server.audit.AuditService;
import com.zaldarex.server.container.server.dispatch.ContainerBaseHandler;
import com.zaldarex.server.container.server.security.AuthenticationService;
import com.zaldarex.server.container.server.security.PermissionsService;
import com.zaldarex.server.container.server.security.PermissionsServiceFactory;
import com.zaldarex.server.container.shared.action.DeleteUsersAction;
import com.zaldarex.server.container.shared.action.DeleteUsersResult;
import com.zaldarex.server.container.shared.audit.AuditAction;
import com.zaldarex.server.container.shared.datamodel.Permission;
import com.zaldarex.server.container.shared.datamodel.User;

import java.util.logging.Level;

import net.customware.gwt.dispatch.server.ExecutionContext;
import net.customware.gwt.dispatch.shared.DispatchException;

public class DeleteUsersHandler
		extends
		ContainerBaseHandler<DeleteUsersAction, DeleteUsersResult> {

	private final AuthenticationService authenticationService;
    private final AuditService auditService;
    private final PermissionsServiceFactory permissionServiceFactory;

	public DeleteUsersHandler(
			final AuthenticationService authenticationService, AuditService auditService, PermissionsServiceFactory permissionServiceFactory) {
		this.authenticationService = authenticationService;
        this.auditService = auditService;
        this.permissionServiceFactory = permissionServiceFactory;
	}

	@Override
	public DeleteUsersResult execute(DeleteUsersAction action, ExecutionContext context) throws DispatchException {
        // The permission service is obtained from the action on each call, so the check is made
        // for this request.
        final PermissionsService permissionService = permissionServiceFactory.getPermissionService(action);
        if(!permissionService.isPermissioned(Permission.USER_ADMIN_ALTER)){
            auditService.log(Level.SEVERE, "handler_notAuthorized",
                    AuditAction.DELETE_USERS, action.getCurrentUser().getName());
            // A refused request gives the same result type as a request in which nothing was
            // deleted; only the audit record shows the refusal.
            return new DeleteUsersResult(0);
        }
		int deletedCount = 0;
		// Every listed user is attempted even after one fails, and only calls that return true are
		// counted. For example, three users where one call returns false gives 2.
		for (User user : action.getUsers()) {
			deletedCount += authenticationService.deleteUser(user.getName()) ? 1 : 0;
		}
		return new DeleteUsersResult(deletedCount);

	}

	/**
	 * Declares the permission reported to the base handler; execute checks user-admin alter
	 * permission separately.
	 */
	@Override
	public Permission getRequiredPermission() {
		return Permission.RTCP_VIEW;
	}
}
