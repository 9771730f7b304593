package com.zaldarex.server.container.shared.datamodel;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Identifies a domain by its database id. Two ids are equal when they hold the same id, so they
 * can be used as map keys.
 */
public class DomainId implements IsSerializable {

    public Long id;

    DomainId() {
    }

    public DomainId(Long id) {
        this.id = id;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, matching equals, where two null ids are equal.
        return (id == null) ? 0 : id.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DomainId other = (DomainId) obj;
        return (id == null) ? other.id == null : id.equals(other.id);
    }

    @Override
    public String toString() {
        // A null id gives the text "null", as String.valueOf does.
        return String.valueOf(id);
    }
}
