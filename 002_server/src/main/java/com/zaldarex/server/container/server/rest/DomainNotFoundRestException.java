package com.zaldarex.server.container.server.rest;

import com.zaldarex.server.container.server.nls.NLSResources;
import com.zaldarex.server.container.shared.datamodel.DomainId;

/**
 * An exception to indicate that the domain can't be found
 */
public class DomainNotFoundRestException extends DomainOrEnvironmentNotFoundRestException {
    /** Serial number for serialisation */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor for domain not found by name
     * 
     * @param domainName the name of the domain
     */
    public DomainNotFoundRestException(String domainName) {
        // The message comes from the NLS key with the name filled in. The 412 status is inherited
        // from the superclass's @ResponseStatus.
        super(NLSResources.getInstance().get("domainNotFoundRestException_domainNameNotFound", domainName));
    }

    /**
     * Constructor for domain not found by it's ID
     * 
     * @param domainId the ID of the domain
     */
    public DomainNotFoundRestException(DomainId domainId) {
        // Same as above, but keyed by domain ID and using a different NLS entry.
        super(NLSResources.getInstance().get("domainNotFoundRestException_domainIdNotFound", domainId));
    }
}
