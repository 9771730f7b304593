package com.zaldarex.server.container.shared.datamodel;

import com.google.gwt.user.client.rpc.IsSerializable;

import java.util.Collections;
import java.util.Set;

/**
 * A user and the roles it holds at server level. Users with the same name are equal.
 */
public class User implements IsSerializable {

    /**
     * The user that actions run as when no one is signed in or user security is off. Its name is what
     * the audit log records for entries that have no user.
     */
    public static final User DEFAULT_USER = new User("no user", Collections.<Role>emptySet());

    private String name;
    private Set<Role> roles;

    User() {
    }

    public User(String name, Set<Role> roles) {
        this.name = name;
        this.roles = roles;
    }

    public static User getDefaultUser() {
        return DEFAULT_USER;
    }

    public String getName() {
        return name;
    }

    public Set<Role> getRoles() {
        return roles;
    }

    /**
     * Reads roles as given, so it needs a non-null set; DEFAULT_USER holds an empty set and
     * returns false.
     */
    public boolean hasRole(Role role) {
        return roles.contains(role);
    }

    /**
     * @return True if the environment is locked by anyone other than this user.
     */
    public boolean isEnvironmentLockedByOtherUser(EnvironmentDetails environment) {
        EnvironmentLock lock = environment.lock;
        // A lock with a null holder counts as held by another user; names match case-sensitively,
        // and name must not be null.
        return lock != null && !name.equals(lock.lockedBy);
    }

    @Override
    public int hashCode() {
        // By name only, so roles do not affect set membership or equality.
        return (name == null) ? 0 : name.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        User other = (User) obj;
        return (name == null) ? other.name == null : name.equals(other.name);
    }

    @Override
    public String toString() {
        return name;
    }
}
