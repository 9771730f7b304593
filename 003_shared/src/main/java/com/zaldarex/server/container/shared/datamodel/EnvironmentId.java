/*
 * Value key made of a DomainId and a name. equals compares both and hashCode mixes both, so it
 * works as a map or set key.
 */
package com.zaldarex.server.container.shared.datamodel;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Identifies an environment by its domain and its name.
 */
public class EnvironmentId implements IsSerializable {

    public DomainId domainId;
    public String name;

    EnvironmentId() {
    }

    public EnvironmentId(DomainId domainId, String name) {
        this.domainId = domainId;
        this.name = name;
    }

    /**
     * Wraps a raw Long in a new DomainId. A null Long gives a DomainId whose id is null, not a
     * null domainId.
     */
    public EnvironmentId(Long domainId, String name) {
        this(new DomainId(domainId), name);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The usual 31-multiplier mix: with a domain hash of 5 and a name hash of 7 the result is
        // 31*(31*1+5)+7 = 1123.
        result = prime * result + ((domainId == null) ? 0 : domainId.hashCode());
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EnvironmentId other = (EnvironmentId) obj;
        if (domainId == null ? other.domainId != null : !domainId.equals(other.domainId)) {
            return false;
        }
        return (name == null) ? other.name == null : name.equals(other.name);
    }
}
