/*
 * Permission service for one user when domain security is off: permissions come from the user's
 * own roles, never from domain roles.
 */
package com.zaldarex.server.container.server.security;

import com.zaldarex.server.container.server.security.role.RoleService;
import com.zaldarex.server.container.shared.datamodel.Permission;
import com.zaldarex.server.container.shared.datamodel.Role;
import com.zaldarex.server.container.shared.datamodel.User;

import java.util.HashSet;
import java.util.Set;

public class PermissionsServiceNoDomainSecurity implements PermissionsService {

    private final User user;
    private final RoleService roleService;

    public PermissionsServiceNoDomainSecurity(final User user,
                                              final RoleService roleService) {
        this.user = user;
        this.roleService = roleService;
    }

    /**
     * Role changes are ignored without domain security.
     */
    @Override
    public void removeRole(final User user, final Role role) {
    }

    @Override
    public void addRole(final User user, final Role role) {
    }

    @Override
    public Set<Role> getRoles(final User user) {
        final Set<Role> roles = new HashSet<>();// no domain roles
        return roles;
    }

    @Override
    public boolean isPermissioned(final Permission permission) {
        final Set<Permission> permissions = getPermissions();
        return permissions.contains(permission);
    }

    @Override
    public Set<Permission> getPermissions() {
        // A null user gets an empty set. Otherwise DOMAIN_USER_ALTER is stripped from the role
        // service's result, so it is denied even when the user's roles grant it. This requires the
        // returned set to support remove.
        if (user == null) {
            return new HashSet<>(0);
        } else {
            final Set<Permission> permissions = roleService.getPermissions(user.getRoles());
            permissions.remove(Permission.DOMAIN_USER_ALTER);
            return permissions;
        }
    }

}
