/*
 * Creates a user account from a name and password after checking that the caller holds
 * USER_CREATE; a refused attempt is written to the audit log at SEVERE with the caller's name. The
 * result's flag is true only when the name was new and its credentials were saved. An existing
 * username leaves stored credentials untouched and yields false.
 */
package com.zaldarex.server.container.server.dispatch.handlers;

import com.zaldarex.server.container.server.audit.AuditService;
import com.zaldarex.server.container.server.dispatch.ContainerBaseHandler;
import com.zaldarex.server.container.server.security.AuthenticationService;
import com.zaldarex.server.container.server.security.PermissionsService;
import com.zaldarex.server.container.server.security.PermissionsServiceFactory;
import com.zaldarex.server.container.shared.action.CreateUserAction;
import com.zaldarex.server.container.shared.action.CreateUserResult;
import com.zaldarex.server.container.shared.audit.AuditAction;
import com.zaldarex.server.container.shared.datamodel.Permission;

import java.util.logging.Level;

import net.customware.gwt.dispatch.server.ExecutionContext;
import net.customware.gwt.dispatch.shared.DispatchException;

public class CreateUserHandler extends ContainerBaseHandler<CreateUserAction, CreateUserResult> {
    private final AuthenticationService authenticationService;
    private final AuditService auditService;
    private final PermissionsServiceFactory permissionServiceFactory;

    public CreateUserHandler(AuthenticationService authenticationService, AuditService auditService,
            PermissionsServiceFactory permissionServiceFactory) {
        this.authenticationService = authenticationService;
        this.auditService = auditService;
        this.permissionServiceFactory = permissionServiceFactory;
    }

    @Override
    public CreateUserResult execute(CreateUserAction action, ExecutionContext context) throws DispatchException {
        // check the user have the permission to perform this action
        PermissionsService permissionService = permissionServiceFactory.getPermissionService(action);
        // The audit entry passes the handler_notAuthorized key and the caller's name rather than a
        // formatted message.
        if (!permissionService.isPermissioned(Permission.USER_CREATE)) {
            auditService.log(Level.SEVERE, "handler_notAuthorized", AuditAction.CREATE_USER, action.getCurrentUser().getName());
            return new CreateUserResult(false);
        }

        // A user exists when the authentication service returns a non-null user. For example,
        // requesting an already registered name sets userExists to true, skips saveCredentials and
        // returns false, so this handler never overwrites a password.
        boolean userExists = authenticationService.userExists(action.getUsername()) != null;
        if (!userExists) {
            authenticationService.saveCredentials(action.getUsername(), action.getPassword());
        }
        return new CreateUserResult(!userExists);
    }

    /**
     * Only RTCP_VIEW is required at handler level; USER_CREATE is checked inside execute.
     */
    @Override
    public Permission getRequiredPermission() {
        return Permission.RTCP_VIEW;
    }

}
