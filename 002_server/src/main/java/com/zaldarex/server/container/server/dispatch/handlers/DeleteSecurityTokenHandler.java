/*
 * Revokes the security token named in the action through the token service and returns an empty
 * result. SECURITY_DELETE_TOKENS is the only permission required, and execute adds no check of its
 * own.
 */
package com.zaldarex.server.container.server.dispatch.handlers;

import com.zaldarex.server.container.server.dispatch.ContainerBaseHandler;
import com.zaldarex.server.container.server.security.token.TokenService;
import com.zaldarex.server.container.shared.action.DeleteSecurityTokenAction;
import com.zaldarex.server.container.shared.action.DeleteSecurityTokenResult;
import com.zaldarex.server.container.shared.datamodel.Permission;

import net.customware.gwt.dispatch.server.ExecutionContext;
import net.customware.gwt.dispatch.shared.DispatchException;

public class DeleteSecurityTokenHandler extends
        ContainerBaseHandler<DeleteSecurityTokenAction, DeleteSecurityTokenResult> {

    private final TokenService tokenService;

    public DeleteSecurityTokenHandler(TokenService tokenService) {
        this.tokenService = tokenService;
    }

    @Override
    public DeleteSecurityTokenResult execute(DeleteSecurityTokenAction action, ExecutionContext context)
            throws DispatchException {
        // Nothing from revokeToken is inspected, so the response is the same whatever the
        // revocation did.
        tokenService.revokeToken(action.token);
        return new DeleteSecurityTokenResult();
    }

    @Override
    public Permission getRequiredPermission() {
        return Permission.SECURITY_DELETE_TOKENS;
    }

}
