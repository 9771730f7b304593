package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.datamodel.SecurityConfigDetails;

/**
 * Switches domain level security on or off. The client sends the number of domains it knows of;
 * the change is refused when there are none.
 */
public class SetSecurityConfigAction extends BaseUserAction<SetSecurityConfigResult> {

    /**
     * Public and non-final so that GWT serialization can read and write them; domainCount is the
     * client's own count.
     */
    public SecurityConfigDetails config;
    public int domainCount;

    SetSecurityConfigAction() {
    }

    public SetSecurityConfigAction(SecurityConfigDetails config, int domainCount) {
        this.config = config;
        this.domainCount = domainCount;
    }

}
