/*
 * Reply wrapping one SecurityConfigDetails, which holds two flags: whether security is enabled and
 * whether domain-level security is enabled.
 */
package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.datamodel.SecurityConfigDetails;

import net.customware.gwt.dispatch.shared.Result;

public class GetSecurityConfigResult implements Result {

    private SecurityConfigDetails config;

    GetSecurityConfigResult() {
    }

    public GetSecurityConfigResult(SecurityConfigDetails config) {
        this.config = config;
    }

    public SecurityConfigDetails getConfig() {
        return config;
    }

}
