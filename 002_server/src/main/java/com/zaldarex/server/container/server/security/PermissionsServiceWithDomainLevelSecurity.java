/*
 * Permission service scoped to one domain. Roles are looked up, added and removed per domain
 * through RoleService, and permissions derive from the bound user's roles in that domain.
 */
package com.zaldarex.server.container.server.security;

import com.zaldarex.server.container.server.security.role.RoleService;
import com.zaldarex.server.container.shared.datamodel.DomainId;
import com.zaldarex.server.container.shared.datamodel.Permission;
import com.zaldarex.server.container.shared.datamodel.Role;
import com.zaldarex.server.container.shared.datamodel.User;

import java.util.HashSet;
import java.util.Set;

public class PermissionsServiceWithDomainLevelSecurity implements PermissionsService {

    private final User user;
    private final DomainId domainId;
    private final RoleService roleService;

    public PermissionsServiceWithDomainLevelSecurity(final User user,
                                                     final DomainId domainId,
                                                     final RoleService roleService) {
        this.user = user;
        this.domainId = domainId;
        this.roleService = roleService;
    }

    @Override
    public void removeRole(final User user, final Role role) {
        // The user parameter, not the bound user, is the one whose role changes. The domain is
        // always the one given at construction.
        roleService.removeRole(domainId, user, role);
    }

    @Override
    public void addRole(final User user, final Role role) {
        roleService.addRole(domainId, user, role);
    }

    @Override
    public Set<Role> getRoles(final User user) {
        final Set<Role> roles = roleService.getRoles(domainId, user);
        return roles;
    }

    @Override
    public boolean isPermissioned(final Permission permission) {
        final Set<Permission> permissions = getPermissions();
        return permissions.contains(permission);
    }

    @Override
    public Set<Permission> getPermissions() {
        // A null bound user gets an empty set. Otherwise the domain roles are mapped to
        // permissions with nothing stripped, unlike the no-domain service.
        if (user == null) {
            return new HashSet<>(0);
        } else {
            final Set<Role> roles = roleService.getRoles(domainId, user);
            final Set<Permission> permissions = roleService.getPermissions(roles);

            return permissions;
        }
    }

}
