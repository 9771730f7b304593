/*
 * Holds a domain's id, name and description and converts to a DomainId through
 * getLogicalIdentifier. hashCode and equals use the id alone, as DomainId and DomainDetails do.
 */
package com.zaldarex.server.container.shared.datamodel;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * A light reference to a domain: its id, name and description. References to the same domain id
 * are equal.
 */
public class DomainReference implements IsSerializable {

    public Long id;
    public String name;
    public String description;

    DomainReference() {
    }

    public DomainReference(Long id, String name, String description) {
        this.id = id;
        this.name = name;
        this.description = description;
    }

    /**
     * Builds a new DomainId on each call. It equals, and hashes like, any other DomainId made from
     * the same id, a null id included.
     */
    public DomainId getLogicalIdentifier() {
        return new DomainId(id);
    }

    @Override
    public int hashCode() {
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
        DomainReference other = (DomainReference) obj;
        return (id == null) ? other.id == null : id.equals(other.id);
    }
}
