/*
 * Carries a DomainId to BaseUserAction and is answered by a GetPermissionsResult pairing a
 * DomainId with permissions.
 */
package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.datamodel.DomainId;

public class GetPermissionsAction extends BaseUserAction<GetPermissionsResult> {

    GetPermissionsAction() {
    }

    public GetPermissionsAction(DomainId domainId) {
        super(domainId);
    }

}
