/*
 * Request to add and remove sets of roles for one user. The public constructors turn missing sets
 * into empty ones, so both getters return a set after either is used.
 */
package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.datamodel.Role;
import com.zaldarex.server.container.shared.datamodel.User;

import java.util.Collections;
import java.util.Set;

public class AlterRolesAction extends BaseUserAction<AlterRolesResult> {

    private User user;
    private Set<Role> rolesToAdd;
    private Set<Role> rolesToRemove;

    AlterRolesAction() {
    }

    /**
     * Add-only form: passes null for the removal set, which then becomes an empty set.
     */
    public AlterRolesAction(User user, Set<Role> rolesToAdd) {
        this(user, rolesToAdd, null);
    }

    public AlterRolesAction(User user, Set<Role> rolesToAdd, Set<Role> rolesToRemove) {
        this.user = user;
        // Null becomes Collections.emptySet, which is immutable, so callers must not add to the
        // returned set; a supplied set is stored as given.
        this.rolesToAdd = rolesToAdd == null ? Collections.<Role>emptySet() : rolesToAdd;
        this.rolesToRemove = rolesToRemove == null ? Collections.<Role>emptySet() : rolesToRemove;
    }

    public Set<Role> getRolesToAdd() {
        return rolesToAdd;
    }

    public Set<Role> getRolesToRemove() {
        return rolesToRemove;
    }

    public User getUser() {
        return user;
    }
}
