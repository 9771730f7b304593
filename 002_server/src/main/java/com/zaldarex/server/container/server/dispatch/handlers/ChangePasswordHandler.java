/*
 * Lets a user set their own password. The action's username must equal the current user's name
 * after both are trimmed. On a mismatch the attempt is audited at SEVERE and an empty result is
 * returned. On a match the credentials are saved under the trimmed name.
 */
package com.zaldarex.server.container.server.dispatch.handlers;

import com.zaldarex.server.container.server.audit.AuditService;
import com.zaldarex.server.container.server.dispatch.ContainerBaseHandler;
import com.zaldarex.server.container.server.security.AuthenticationService;
import com.zaldarex.server.container.shared.action.ChangePasswordAction;
import com.zaldarex.server.container.shared.action.ChangePasswordResult;
import com.zaldarex.server.container.shared.audit.AuditAction;
import com.zaldarex.server.container.shared.datamodel.Permission;

import java.util.logging.Level;

import net.customware.gwt.dispatch.server.ExecutionContext;
import net.customware.gwt.dispatch.shared.DispatchException;

public class ChangePasswordHandler extends ContainerBaseHandler<ChangePasswordAction, ChangePasswordResult> {

    private final AuthenticationService authenticationService;
    private final AuditService auditService;

    public ChangePasswordHandler(AuthenticationService authenticationService, AuditService auditService) {
        this.authenticationService = authenticationService;
        this.auditService = auditService;
    }

    @Override
    public ChangePasswordResult execute(ChangePasswordAction action, ExecutionContext context) throws DispatchException {
        // The comparison is case-sensitive, and only surrounding whitespace is ignored.
        boolean userNameMatch = action.getCurrentUser().getName().trim().equals(action.getUsername().trim());
        if (!userNameMatch) {
            auditService.log(Level.SEVERE, "handler_notAuthorized", AuditAction.CHANGE_PASSWORD, action.getCurrentUser().getName());
            // A refusal returns the same empty result as a success, so only the audit log tells
            // the two apart.
            return new ChangePasswordResult();
        }

        // Only the username is trimmed; the password is saved exactly as sent.
        authenticationService.saveCredentials(action.getUsername().trim(), action.getPassword());
        return new ChangePasswordResult();
    }

    @Override
    public Permission getRequiredPermission() {
        return Permission.RTCP_VIEW;
    }

}
