package com.zaldarex.server.container.shared.datamodel;

import com.google.gwt.user.client.rpc.IsSerializable;

import java.util.Set;

/**
 * The roles a user holds in one domain.
 */
public class UserRoles implements IsSerializable {

    public User user;
    /**
     * Roles in this one domain, separate from user.getRoles(), which holds the server-level ones.
     */
    public Set<Role> roles;

    UserRoles() {
    }

    public UserRoles(User user, Set<Role> roles) {
        this.user = user;
        this.roles = roles;
    }
}
