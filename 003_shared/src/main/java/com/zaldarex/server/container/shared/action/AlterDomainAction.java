/*
 * User-initiated request carrying the domain details to alter; the domain is set only through the
 * constructor.
 */
package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.datamodel.DomainDetails;

public class AlterDomainAction extends BaseUserAction<AlterDomainResult> {

    private DomainDetails domain;

    AlterDomainAction() {
    }

    public AlterDomainAction(DomainDetails domain) {
        this.domain = domain;
    }

    public DomainDetails getDomain() {
        return domain;
    }

}
