/*
 * Same shape as GetPermissionsAction: it passes a DomainId to BaseUserAction and is answered by a
 * GetPermissionsForOtherDomainResult.
 */
package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.datamodel.DomainId;

public class GetPermissionsForOtherDomainAction extends BaseUserAction<GetPermissionsForOtherDomainResult> {

    GetPermissionsForOtherDomainAction() {
    }

    public GetPermissionsForOtherDomainAction(DomainId domainId) {
        super(domainId);
    }

}
