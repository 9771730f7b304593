/*
 * Responder that reports every domain as unused, whatever it is passed.
 */
package com.zaldarex.server.container.server.domains.usage;

import com.zaldarex.server.container.server.datamodel.Domain;

public class DomainsNeverInUseResponder implements DomainInUseResponder {

    public static final DomainsNeverInUseResponder INSTANCE = new DomainsNeverInUseResponder();

    private DomainsNeverInUseResponder() {
    }

    @Override
    public DomainInUseResponse isDomainInUse(final Domain domain) {
        // Returns the shared instance without looking at the domain, so even a null domain gets a
        // not-in-use answer.
        return DomainNotInUseResponse.INSTANCE;
    }

}
