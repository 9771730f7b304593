/*
 * Reply holding a set of EnvironmentReference values, stored as given. References with the same
 * domain and name are equal, so the set keeps at most one entry for each such pair.
 */
package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.datamodel.EnvironmentReference;

import java.util.Set;

import net.customware.gwt.dispatch.shared.Result;

public class GetEnvironmentsResult implements Result {

    private Set<EnvironmentReference> environments;

    GetEnvironmentsResult() {
    }

    public GetEnvironmentsResult(Set<EnvironmentReference> environments) {
        this.environments = environments;
    }

    public Set<EnvironmentReference> getEnvironments() {
        return environments;
    }

}
