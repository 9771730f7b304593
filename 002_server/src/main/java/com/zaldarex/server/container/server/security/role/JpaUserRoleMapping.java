/*
 * Stores, per domain and user, one row holding that user's roles as a single comma-separated
 * string of role ids. getRoles parses that string into a set on each call, and addRole, removeRole
 * and clearRoles rebuild the set and write it back through serializeRoleSet, so the string is the
 * only role state kept. The named queries find rows by domain, by user or by both, and delete by
 * both.
 */
package com.zaldarex.server.container.server.security.role;

import com.zaldarex.server.container.shared.datamodel.Role;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = JpaUserRoleMapping.TABLE_NAME)
@NamedQueries({
        @NamedQuery(name = "USER_ROLE_MAPPING.findByDomainId", query = "select s from JpaUserRoleMapping s where s.domainId = :domain_id"),
        @NamedQuery(name = "USER_ROLE_MAPPING.findByUserId", query = "select s from JpaUserRoleMapping s where s.userId = :user_id"),
        @NamedQuery(name = "USER_ROLE_MAPPING.findByDomainIdAndUsername", query = "select s from JpaUserRoleMapping s where s.domainId = :domain_id AND s.userId = :userId"),
        @NamedQuery(name = "USER_ROLE_MAPPING.delete", query = "delete from JpaUserRoleMapping s where s.domainId = :domain_id AND s.userId = :userId"), })
public class JpaUserRoleMapping {

	public static final String TABLE_NAME = "USER_ROLE_MAPPING";
	public static final String ENTITY_NAME = "JpaUserRoleMapping";
	// Each name is built to equal a @NamedQuery name above, e.g. "USER_ROLE_MAPPING" +
	// ".findByDomainId" gives "USER_ROLE_MAPPING.findByDomainId", so TABLE_NAME and the
	// annotations must change together.
	public static final String FIND_BY_DOMAINID_QUERY_NAME = TABLE_NAME + ".findByDomainId";
	public static final String FIND_BY_DOMAINID_AND_USERID_QUERY_NAME = TABLE_NAME + ".findByDomainIdAndUsername";
	public static final String FIND_BY_USERID_QUERY_NAME = TABLE_NAME + ".findByUserId";
	public static final String DELETE_QUERY_NAME = TABLE_NAME + ".delete";

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "ID")
	public Long id;

	@Column(name = "DOMAINID")
	public Long domainId;

	@Column(name = "USERID")
	public String userId;

	// Role ids as written by serializeRoleSet; null is read back as no roles.
	@Column(name = "ROLENAMES")
	public String roleNames;

	public JpaUserRoleMapping(Long domainId, String userId) {
		super();
		this.domainId = domainId;
		this.userId = userId;
	}

	@SuppressWarnings("unused")
	public JpaUserRoleMapping() {
		super();
	}

	// Copies every column except id, so this row keeps its identity while taking the other's
	// contents.
	public void updateFrom(JpaUserRoleMapping other) {
		domainId = other.domainId;
		userId = other.userId;
		roleNames = other.roleNames;
	}

	@Transient
	public Set<Role> getRoles() {
		// Built fresh on each call, so callers get a copy and changing it leaves roleNames
		// untouched.
		Set<Role> roles = new HashSet<>();
		if (roleNames != null) {
			String[] rolesSplit = roleNames.split(",");

			for (String element : rolesSplit) {
				// Entries for which Role.fromString gives null are skipped, so they vanish from
				// storage on the next write.
				Role role = Role.fromString(element);
				if (role != null)
					roles.add(role);
			}
		}
		return roles;
	}

	@Transient
	public void addRole(Role roleToAdd) {
		// Read-modify-write on roleNames; adding a role already held leaves the set unchanged but
		// still rewrites the string.
		Set<Role> roles = getRoles();
		roles.add(roleToAdd);
		serializeRoleSet(roles);
	}

	@Transient
	public void removeRole(Role roleToRemove) {
		Set<Role> roles = getRoles();
		roles.remove(roleToRemove);
		serializeRoleSet(roles);
	}

	@Transient
	public void clearRoles() {
		serializeRoleSet(Collections.<Role>emptySet());
	}

	// Stores the role ids as a comma-separated list
	private void serializeRoleSet(Set<Role> roles) {
		StringBuilder sb = new StringBuilder();
		// HashSet order is unspecified, so the same roles may be stored in a different order
		// between writes, e.g. ids 1 and 3 as "1,3" or "3,1".
		for (Iterator<Role> iterator = roles.iterator(); iterator.hasNext();) {
			Role elem = iterator.next();
			sb.append(elem.getId());
			if (iterator.hasNext()) {
				sb.append(",");
			}
		}
		roleNames = sb.toString();
	}
}
