package com.zaldarex.server.container.shared.datamodel;

/**
 * The roles a user can hold. Roles are stored by their id, e.g. in the roles file, the role
 * mappings of a domain and the group mappings of the security configuration.
 */
public enum Role {

    SERVER_ADMIN("serverAdmin"),
    DOMAIN_ADMIN("domainAdmin"),
    USER("user"),
    API_USER("apiUser");

    /**
     * Stored values, so changing an id leaves roles stored under the old id unmatched by
     * fromString.
     */
    private String id;

    private Role(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * @return The role with the given id, or null if no role has that id.
     */
    public static Role fromString(String id) {
        // Exact, case-sensitive match; a null or unknown id returns null.
        for (Role role : values()) {
            if (role.id.equals(id)) {
                return role;
            }
        }
        return null;
    }
}
