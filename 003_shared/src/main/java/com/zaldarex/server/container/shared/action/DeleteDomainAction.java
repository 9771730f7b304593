/*
 * User-initiated request to delete a domain, carrying the domain, a flag to skip a stub warning
 * and a domain count supplied by the caller.
 */
package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.datamodel.DomainDetails;

public class DeleteDomainAction extends BaseUserAction<DeleteDomainResult> {

    private DomainDetails domain;
    private boolean ignoreStubWarning;
    private int domainCount;

    DeleteDomainAction() {
    }

    public DeleteDomainAction(DomainDetails domain, boolean ignoreStubWarning, int domainCount) {
        this.domain = domain;
        this.ignoreStubWarning = ignoreStubWarning;
        this.domainCount = domainCount;
    }

    public DomainDetails getDomain() {
        return domain;
    }

    /**
     * The only mutable field; the flag and the count are fixed at construction.
     */
    public void setDomain(DomainDetails domain) {
        this.domain = domain;
    }

    public boolean getIgnoreStubWarning() {
        return ignoreStubWarning;
    }

    /**
     * Returned exactly as passed in; nothing here checks it against any other value.
     */
    public int getDomainCount() {
        return domainCount;
    }

}
