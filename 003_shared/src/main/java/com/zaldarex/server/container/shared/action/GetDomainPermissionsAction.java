/*
 * Asks for permissions in the given domain, answered by a GetDomainPermissionsResult; the DomainId
 * goes to BaseUserAction's constructor.
 */
package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.datamodel.DomainId;

public class GetDomainPermissionsAction extends BaseUserAction<GetDomainPermissionsResult> {

    GetDomainPermissionsAction() {
    }

    public GetDomainPermissionsAction(DomainId domainId) {
        super(domainId);
    }

}
