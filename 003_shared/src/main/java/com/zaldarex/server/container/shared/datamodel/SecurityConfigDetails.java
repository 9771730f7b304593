/*
 * Holds two public booleans, securityEnabled and domainLevelSecurityEnabled, which the constructor
 * sets together. The no-argument constructor leaves both false.
 */
package com.zaldarex.server.container.shared.datamodel;

import com.google.gwt.user.client.rpc.IsSerializable;

public class SecurityConfigDetails implements IsSerializable {

    public boolean securityEnabled;
    public boolean domainLevelSecurityEnabled;

    SecurityConfigDetails() {
    }

    public SecurityConfigDetails(boolean securityEnabled, boolean domainLevelSecurityEnabled) {
        this.securityEnabled = securityEnabled;
        this.domainLevelSecurityEnabled = domainLevelSecurityEnabled;
    }
}
