/*
 * Returns the list of DomainReference values that answers a GetDomainReferencesAction. The list is
 * set in the constructor and handed back unchanged; it is null after the package-private
 * constructor.
 */
package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.datamodel.DomainReference;

import java.util.List;

import net.customware.gwt.dispatch.shared.Result;

public class GetDomainReferencesResult implements Result {

    private List<DomainReference> domainReferences;

    GetDomainReferencesResult() {
    }

    public GetDomainReferencesResult(List<DomainReference> domainReferences) {
        this.domainReferences = domainReferences;
    }

    public List<DomainReference> getDomainReferences() {
        return domainReferences;
    }

}
