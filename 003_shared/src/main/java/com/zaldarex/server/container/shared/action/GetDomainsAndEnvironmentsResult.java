/*
 * Holds a list of DomainDetails and a map from each DomainDetails to its list of
 * EnvironmentDetails, both fixed at construction. The map is keyed by the DomainDetails objects
 * themselves, so a lookup finds an entry only when the key's equals and hashCode match a stored
 * key. Nothing here requires every listed domain to have an entry in the map.
 */
package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.datamodel.DomainDetails;
import com.zaldarex.server.container.shared.datamodel.EnvironmentDetails;

import java.util.List;
import java.util.Map;

import net.customware.gwt.dispatch.shared.Result;

public class GetDomainsAndEnvironmentsResult implements Result {

    private List<DomainDetails> domains;
    private Map<DomainDetails, List<EnvironmentDetails>> environments;

    GetDomainsAndEnvironmentsResult() {
    }

    public GetDomainsAndEnvironmentsResult(List<DomainDetails> domains, Map<DomainDetails, List<EnvironmentDetails>> environments) {
        this.domains = domains;
        this.environments = environments;
    }

    public List<DomainDetails> getDomains() {
        return domains;
    }

    public Map<DomainDetails, List<EnvironmentDetails>> getEnvironments() {
        return environments;
    }

}
