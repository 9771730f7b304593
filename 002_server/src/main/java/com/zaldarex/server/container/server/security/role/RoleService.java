/*
 * Declares role operations scoped to a domain: listing the user roles of one domain, and reading,
 * replacing, adding or removing the roles of one user in it. Role sets can also be turned into the
 * permissions they grant, letting callers check access without knowing how roles are stored.
 */
package com.zaldarex.server.container.server.security.role;

import com.zaldarex.server.container.shared.datamodel.DomainId;
import com.zaldarex.server.container.shared.datamodel.Permission;
import com.zaldarex.server.container.shared.datamodel.Role;
import com.zaldarex.server.container.shared.datamodel.User;
import com.zaldarex.server.container.shared.datamodel.UserRoles;

import java.util.Collection;
import java.util.Set;

public interface RoleService {

	Collection<UserRoles> getUserRoles(DomainId domainId);
	
	Set<Role> getRoles(DomainId domainId, User user);

	void setRoles(DomainId domainId, User user, Set<Role> roles);

	void addRole(DomainId domainId, User user, Role role);

	void removeRole(DomainId domainId, User user, Role role);

	// Returns union of all permissions associated with the roles
	Set<Permission> getPermissions(Set<Role> roles);	
}
