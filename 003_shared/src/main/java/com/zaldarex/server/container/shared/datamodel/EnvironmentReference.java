package com.zaldarex.server.container.shared.datamodel;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * A light reference to an environment within its domain, with a reference to the base environment
 * it was created from (null for an environment that has none). References with the same domain and
 * name are equal.
 */
public class EnvironmentReference implements IsSerializable {

    public DomainReference domain;
    /**
     * Not part of equals or hashCode, so references that differ only in their base environment are
     * equal.
     */
    public EnvironmentReference baseEnvironment;
    public String name;

    EnvironmentReference() {
    }

    public EnvironmentReference(DomainReference domain, EnvironmentReference baseEnvironment, String name) {
        this.domain = domain;
        this.baseEnvironment = baseEnvironment;
        this.name = name;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The domain hash is its id alone, so the domain's name and description do not affect it.
        result = prime * result + ((domain == null) ? 0 : domain.hashCode());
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
        EnvironmentReference other = (EnvironmentReference) obj;
        // Compared through DomainReference, which checks only the domain id.
        if (domain == null ? other.domain != null : !domain.equals(other.domain)) {
            return false;
        }
        return (name == null) ? other.name == null : name.equals(other.name);
    }
}
