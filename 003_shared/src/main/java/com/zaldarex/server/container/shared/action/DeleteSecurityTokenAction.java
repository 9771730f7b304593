/*
 * Names, through a public field, the SecurityToken to delete, for an action answered by a
 * DeleteSecurityTokenResult.
 */
package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.datamodel.SecurityToken;

public class DeleteSecurityTokenAction extends BaseUserAction<DeleteSecurityTokenResult> {

    public SecurityToken token;

    DeleteSecurityTokenAction() {
    }

    public DeleteSecurityTokenAction(SecurityToken token) {
        this.token = token;
    }

}
