/*
 * Implements RoleStore on top of JpaRoleManager, keying each mapping by the numeric domain id and
 * the user's name. Each change reads the current mapping, or makes an empty one when none exists.
 * It then edits the role set and passes the mapping to saveOrUpdate, so the read and the write run
 * in separate manager transactions.
 */
package com.zaldarex.server.container.server.security.role;

import com.zaldarex.server.container.shared.datamodel.DomainId;
import com.zaldarex.server.container.shared.datamodel.Role;
import com.zaldarex.server.container.shared.datamodel.User;
import com.zaldarex.server.container.shared.datamodel.UserRoles;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class JpaRoleStoreImpl implements RoleStore {
	
	private final JpaRoleManager manager;
	
	public JpaRoleStoreImpl(JpaRoleManager manager) {
		this.manager = manager;
	}
	
	@Override
	public Set<Role> getRoles(DomainId domainId, User user) {
		JpaUserRoleMapping mapping = manager.getByDomainAndName(domainId.id, user.getName());
		// A new set is returned, so callers can change it without touching the mapping; an unknown
		// user gets an empty set.
		Set<Role> roles = new HashSet<Role>();
		if (mapping != null)
			roles.addAll(mapping.getRoles());
		return roles;
	}

	@Override
	public void setRoles(DomainId domainId, User user, Set<Role> roles) {
		JpaUserRoleMapping mapping = manager.getByDomainAndName(domainId.id, user.getName());
		if (mapping == null) {
			mapping = new JpaUserRoleMapping(domainId.id, user.getName());
		}
		// Clearing first makes this a replacement: the stored roles become exactly the given set,
		// and an empty set saves an empty mapping.
		mapping.clearRoles();
		for (Role role : roles)
			mapping.addRole(role);
		manager.saveOrUpdate(mapping);
	}
	
	@Override
	public void addRole(DomainId domainId, User user, Role role) {
		JpaUserRoleMapping mapping = manager.getByDomainAndName(domainId.id, user.getName());
		if (mapping == null) {
			mapping = new JpaUserRoleMapping(domainId.id, user.getName());
		}
		mapping.addRole(role);
		manager.saveOrUpdate(mapping);
	}

	@Override
	public void removeRole(DomainId domainId, User user, Role role) {
		JpaUserRoleMapping mapping = manager.getByDomainAndName(domainId.id, user.getName());
		if (mapping == null) {
			// A user with no mapping still gets a new, empty mapping saved.
			mapping = new JpaUserRoleMapping(domainId.id, user.getName());
		}
		mapping.removeRole(role);
		manager.saveOrUpdate(mapping);
	}

	@Override
	public Collection<UserRoles> getUserRoles(DomainId domainId) {
		Collection<JpaUserRoleMapping> mappings = manager.getByDomain(domainId.id);
		// Sized to the number of mappings, with one UserRoles entry for each stored mapping in the
		// domain.
		ArrayList<UserRoles> userRoles = new ArrayList<UserRoles>(mappings.size());
		for (JpaUserRoleMapping mapping : mappings) {
			// TODO this is silly user just contains username in constructor
			User user = new User(mapping.userId, Collections.emptySet());
			UserRoles userRole = new UserRoles(user, mapping.getRoles());
			userRoles.add(userRole);
		}
		return userRoles;
	}

	@Override
	public void removeUser(DomainId domainId, User user) {
		// Removes the whole mapping for this domain and user, not single roles.
		manager.delete(domainId.id, user.getName());
	}

	@Override
	public boolean hasRoleInAnyDomain(User user, Role requestedRole) { 
		Collection<JpaUserRoleMapping> mappings = manager.getByUser(user.getName());
		// Scans the user's mappings across all domains and stops at the first that holds the role;
		// a user with no mappings gets false.
		for (JpaUserRoleMapping jpaUserRoleMapping : mappings) {
			if (jpaUserRoleMapping.getRoles().contains(requestedRole))
				return true;
		}
		return false;
	}

}
