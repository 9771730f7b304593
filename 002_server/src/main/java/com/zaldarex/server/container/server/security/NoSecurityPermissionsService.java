/*
 * Permission service used when user security is off: every permission check passes and role
 * changes are ignored.
 */
package com.zaldarex.server.container.server.security;

import com.zaldarex.server.container.shared.datamodel.Permission;
import com.zaldarex.server.container.shared.datamodel.Role;
import com.zaldarex.server.container.shared.datamodel.User;

import java.util.HashSet;
import java.util.Set;

public class NoSecurityPermissionsService implements PermissionsService {

    public NoSecurityPermissionsService() {}

    @Override
    public void removeRole(final User user, final Role role) {}

    @Override
    public void addRole(final User user, final Role role) {}

    @Override
    public Set<Role> getRoles(final User user) {
        // Each call returns a new empty set.
        final Set<Role> roles = new HashSet<>();
        return roles;
    }

    @Override
    public boolean isPermissioned(final Permission permission) {
        return true;
    }

    @Override
    public Set<Permission> getPermissions() {
        // Returns null rather than a set, so callers must check for null before iterating.
        return null;
    }

}
