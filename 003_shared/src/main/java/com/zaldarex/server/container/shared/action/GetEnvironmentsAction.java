/*
 * Carries a DomainId up to BaseUserAction and is answered with a GetEnvironmentsResult holding
 * environment references.
 */
package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.datamodel.DomainId;

public class GetEnvironmentsAction extends BaseUserAction<GetEnvironmentsResult> {

    GetEnvironmentsAction() {
    }

    public GetEnvironmentsAction(DomainId domainId) {
        super(domainId);
    }

}
