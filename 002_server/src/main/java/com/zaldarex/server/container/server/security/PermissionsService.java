package com.zaldarex.server.container.server.security;

import com.zaldarex.server.container.shared.datamodel.Permission;
import com.zaldarex.server.container.shared.datamodel.Role;
import com.zaldarex.server.container.shared.datamodel.User;

import java.util.Set;

public interface PermissionsService {

    void removeRole(User user, Role role);

    void addRole(User user, Role role);

    Set<Role> getRoles(User user);

    boolean isPermissioned(Permission permission);

    Set<Permission> getPermissions();

}
