package com.zaldarex.server.container.server.security.role;

import com.zaldarex.server.container.shared.datamodel.DomainId;
import com.zaldarex.server.container.shared.datamodel.Role;
import com.zaldarex.server.container.shared.datamodel.User;
import com.zaldarex.server.container.shared.datamodel.UserRoles;

import java.util.Collection;
import java.util.Set;

/**
 * Role storage per domain and user; a null domain means server scope.
 */
public interface RoleStore {
	/**
	 * Note: If domain is null for a get or set call, the call is assumed to be in the server scope i.e. not associated with a domain
	 */
	Set<Role> getRoles(DomainId domainId, User user);
	void setRoles(DomainId domainId, User user, Set<Role> roles);
	/**
	 * Checks every domain, and ignores the server scope only if the implementation does.
	 */
	boolean hasRoleInAnyDomain(User user, Role role);
	void addRole(DomainId domainId, User user, Role role);
	void removeRole(DomainId domainId, User user, Role role);
	Collection<UserRoles> getUserRoles(DomainId domainId);
	void removeUser(DomainId domainId, User user);
}
