/*
 * Sets one password for every user listed in the action, as an administrative bulk change. The
 * caller must hold USER_ADMIN_PASSWORD. Otherwise the attempt is audited at SEVERE and the result
 * reports zero changes. The returned count is the number of saveCredentials calls that completed.
 */
package com.zaldarex.server.container.server.dispatch.handlers;

import com.zaldarex.server.container.server.audit.AuditService;
import com.zaldarex.server.container.server.dispatch.ContainerBaseHandler;
import com.zaldarex.server.container.server.security.AuthenticationService;
import com.zaldarex.server.container.server.security.PermissionsService;
import com.zaldarex.server.container.server.security.PermissionsServiceFactory;
import com.zaldarex.server.container.shared.action.ChangePasswordsAction;
import com.zaldarex.server.container.shared.action.ChangePasswordsResult;
import com.zaldarex.server.container.shared.audit.AuditAction;
import com.zaldarex.server.container.shared.datamodel.Permission;
import com.zaldarex.server.container.shared.datamodel.User;

import java.util.logging.Level;

import net.customware.gwt.dispatch.server.ExecutionContext;
import net.customware.gwt.dispatch.shared.DispatchException;

public class ChangePasswordsHandler extends ContainerBaseHandler<ChangePasswordsAction, ChangePasswordsResult> {

    private final AuthenticationService authenticationService;
    private final AuditService auditService;
    private final PermissionsServiceFactory permissionServiceFactory;

    public ChangePasswordsHandler(AuthenticationService authenticationService, AuditService auditService,
        PermissionsServiceFactory permissionServiceFactory) {
        this.authenticationService = authenticationService;
        this.auditService = auditService;
        this.permissionServiceFactory = permissionServiceFactory;
    }

    @Override
    public ChangePasswordsResult execute(ChangePasswordsAction action, ExecutionContext context) throws DispatchException {
        PermissionsService permissionService = permissionServiceFactory.getPermissionService(action);
        if (!permissionService.isPermissioned(Permission.USER_ADMIN_PASSWORD)) {
            auditService.log(Level.SEVERE, "handler_notAuthorized", AuditAction.CHANGE_PASSWORDS, action.getCurrentUser().getName());
            // Zero is also what an empty user list yields, so only the audit entry distinguishes a
            // refusal.
            return new ChangePasswordsResult(0);
        }
        // The counter rises after each save returns, so three users give a count of 3. An
        // exception from saveCredentials propagates out, and no count is returned.
        int changedCount = 0;
        for (User user : action.getUsers()) {
            // Every user receives the same password. Names are used as given, without trimming or
            // an existence check.
            authenticationService.saveCredentials(user.getName(), action.getPassword());
            ++changedCount;
        }
        return new ChangePasswordsResult(changedCount);
    }

    @Override
    public Permission getRequiredPermission() {
        // Dispatch requires only RTCP_VIEW; USER_ADMIN_PASSWORD is checked inside execute.
        return Permission.RTCP_VIEW;
    }

}
