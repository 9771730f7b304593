/*
 * Asks for the users of one domain; the DomainId is passed to BaseUserAction's constructor.
 */
package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.datamodel.DomainId;

public class GetDomainUsersAction extends BaseUserAction<GetDomainUsersResult> {

    GetDomainUsersAction() {
    }

    public GetDomainUsersAction(DomainId domainId) {
        super(domainId);
    }

}
