package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.datamodel.Permission;

/**
 * Asks for the domains the caller can see, with their environments. With a required permission,
 * only the domains in which the caller holds that permission are returned.
 */
public class GetDomainsAndEnvironmentsAction extends BaseUserAction<GetDomainsAndEnvironmentsResult> {

    private Permission requiredPermission;

    /**
     * Without an argument requiredPermission stays null, and no permission filter applies.
     */
    public GetDomainsAndEnvironmentsAction() {
    }

    public GetDomainsAndEnvironmentsAction(Permission requiredPermission) {
        this.requiredPermission = requiredPermission;
    }

    public Permission getRequiredPermission() {
        return requiredPermission;
    }

}
