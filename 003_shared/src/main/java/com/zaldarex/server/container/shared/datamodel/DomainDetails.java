/*
 * A mutable transfer object built either from id and name alone or from all eight fields. With id
 * and name alone, description and the database fields stay null and the override flag stays false.
 * Every field is public and can be changed after construction.
 */
package com.zaldarex.server.container.shared.datamodel;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * A domain as sent to and received from the client, with its optional database overrides. Details
 * of the same domain id are equal, so they can be used as map keys.
 */
public class DomainDetails implements IsSerializable {

    public Long id;
    public String name;
    public String description;
    public boolean usingDatabaseOverrides;
    public String databaseDriverClass;
    public String databaseUrl;
    public String databaseUsername;
    public String databasePassword;

    DomainDetails() {
    }

    public DomainDetails(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public DomainDetails(Long id, String name, String description, boolean usingDatabaseOverrides, String databaseDriverClass,
                         String databaseUrl, String databaseUsername, String databasePassword) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.usingDatabaseOverrides = usingDatabaseOverrides;
        this.databaseDriverClass = databaseDriverClass;
        this.databaseUrl = databaseUrl;
        this.databaseUsername = databaseUsername;
        this.databasePassword = databasePassword;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0. For example, new DomainDetails(null, "a") and new
        // DomainDetails(null, "b") share hash 0 and are also equal.
        return (id == null) ? 0 : id.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The check uses getClass rather than instanceof, so an instance of a subclass never
        // equals a DomainDetails, even with the same id.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DomainDetails other = (DomainDetails) obj;
        return (id == null) ? other.id == null : id.equals(other.id);
    }
}
