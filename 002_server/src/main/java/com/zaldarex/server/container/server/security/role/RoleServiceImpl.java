/*
 * Maps users to roles per domain and turns role sets into permission sets for the server's
 * security checks. Role assignments are read and written through the RoleStore, and getRoles
 * combines the user's own server-admin flag with either the stored roles of one domain or, with no
 * domain, a check across all domains. getPermissions then merges a basic set granted to everyone
 * with role-specific sets that are built fresh on each call. Some of those sets depend on whether
 * the authentication service can alter users and whether domain security is enabled. Nothing is
 * cached, so a change to either setting shows up on the next call.
 */
package com.zaldarex.server.container.server.security.role;

import com.zaldarex.server.container.server.security.AuthenticationService;
import com.zaldarex.server.container.server.security.util.SecurityEnablementService;
import com.zaldarex.server.container.shared.datamodel.DomainId;
import com.zaldarex.server.container.shared.datamodel.Permission;
import com.zaldarex.server.container.shared.datamodel.Role;
import com.zaldarex.server.container.shared.datamodel.User;
import com.zaldarex.server.container.shared.datamodel.UserRoles;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class RoleServiceImpl implements RoleService {

	/**
	 * Backing store for all role assignments; this class keeps no copy of its own.
	 */
	private final RoleStore roleStore;
	/**
	 * Its domain-security flag decides whether ordinary users may edit or delete other users'
	 * library artifacts, and which admin role gets ENVIRONMENT_UNLOCK_OTHERS and SCENARIO_DELETE.
	 */
	private final SecurityEnablementService securityEnablementService;
	/**
	 * Its canAlterUsers answer gates the password-change permission for everyone and the
	 * user-management permissions for server admins.
	 */
	private final AuthenticationService authenticationService;

	public RoleServiceImpl(RoleStore roleStore, SecurityEnablementService securityEnablementService,
						   AuthenticationService authenticationService) {
		this.roleStore = roleStore;
		this.securityEnablementService = securityEnablementService;
		this.authenticationService = authenticationService;
	}

	@Override
	public Collection<UserRoles> getUserRoles(DomainId domainId) {
		return roleStore.getUserRoles(domainId);
	}

	@Override
	public Set<Role> getRoles(DomainId domainId, User user) {
		final Set<Role> roles = new HashSet<>();
		// SERVER_ADMIN is taken from the User object rather than the store, so it is reported for
		// any domain, and also when no domain is given.
		if (user.hasRole(Role.SERVER_ADMIN)) {
			roles.add(Role.SERVER_ADMIN);
		}
		// Check for domain roles
		if (domainId != null) {
			roles.addAll(roleStore.getRoles(domainId, user));
		} else {
			// With no domain, a user who holds API_USER or USER in at least one domain is reported
			// as API_USER only. The server scope therefore grants API permissions but not USER's
			// domain and library ones. Example: a user who is USER in a single domain gets
			// {API_USER} here.
			if (roleStore.hasRoleInAnyDomain(user, Role.API_USER) || roleStore.hasRoleInAnyDomain(user, Role.USER))
				roles.add(Role.API_USER);
		}
		// An empty set means the user has no role at that scope.
		return roles;
	}

	@Override
	public void setRoles(DomainId domainId, User user, Set<Role> roles) {
		// An empty set removes the user's entry for the domain instead of storing an empty role
		// set.
		if (roles.isEmpty()) {
			roleStore.removeUser(domainId, user);
		} else {
			roleStore.setRoles(domainId, user, roles);
		}
	}

	@Override
	public void addRole(DomainId domainId, User user, Role role) {
		roleStore.addRole(domainId, user, role);
	}

	@Override
	public void removeRole(DomainId domainId, User user, Role role) {
		// Passes straight to the store; unlike setRoles, removing the last role here does not call
		// removeUser.
		roleStore.removeRole(domainId, user, role);
	}

	@Override
	public Set<Permission> getPermissions(Set<Role> roles) {
		final Set<Permission> permissions = new HashSet<>();

		// Enable all users to have basic permissions
		permissions.addAll(getAllUserAllDomainPermissions());

		// Roles not matched below add nothing. Example: {USER, DOMAIN_ADMIN} yields the basic set
		// plus the user, API-user and domain-admin sets, and overlaps collapse in the HashSet.
		for (Role role : roles) {
			if (role.equals(Role.DOMAIN_ADMIN)) {
				permissions.addAll(getDomainAdminPermissions());
			} else if (role.equals(Role.SERVER_ADMIN)) {
				permissions.addAll(getServerAdminPermissions());
			} else if (role.equals(Role.USER)) {
				permissions.addAll(getUserPermissions());
				// USER implies every API_USER permission as well.
				permissions.addAll(getAPIUserPermissions());
			} else if (role.equals(Role.API_USER)) {
				permissions.addAll(getAPIUserPermissions());
			}
		}
		return permissions;
	}

	private Set<Permission> getAllUserAllDomainPermissions() {
		// Profile editing and RTCP view are always granted; the password permission is
		// conditional.
		HashSet<Permission> permissions = new HashSet<>();
		permissions.add(Permission.RTCP_VIEW);
		permissions.add(Permission.USER_PROFILE_ALTER);

		// Password changes only where the authentication service allows altering users
		if (authenticationService.canAlterUsers()) {
			permissions.add(Permission.USER_PROFILE_ALTER_PASSWORD);
		}

		return permissions;
	}

	private Set<Permission> getUserPermissions(){
		Set<Permission> permissions = new HashSet<>();
		permissions.add(Permission.DOMAIN_VIEW);
		permissions.add(Permission.LIBRARY_VIEW);
		permissions.add(Permission.LIBRARY_ARTIFACTS_EDIT_OWN);
		permissions.add(Permission.LIBRARY_ARTIFACTS_DELETE_OWN);
		permissions.add(Permission.OSLC_MODULE_VIEW);
		permissions.add(Permission.RESULTS_MODULE_VIEW);
		permissions.add(Permission.SCHEDULING_MODULE_VIEW);
		permissions.add(Permission.VIE_MODULE_VIEW);
		permissions.add(Permission.LIBRARY_EXPORT);
		permissions.add(Permission.LIBRARY_IMPORT);

		// With domain security off, users may also edit and delete artifacts owned by others, not
		// only their own.
		if (!securityEnablementService.isDomainSecurityEnabled()) {
			permissions.add(Permission.LIBRARY_ARTIFACTS_EDIT_OTHERS);
			permissions.add(Permission.LIBRARY_ARTIFACTS_DELETE_OTHERS);
		}

		return permissions;
	}

	private Set<Permission> getDomainAdminPermissions() {
		Set<Permission> permissions = new HashSet<>();
		permissions.add(Permission.DOMAIN_ADMIN);
		permissions.add(Permission.DOMAIN_EDIT);
		permissions.add(Permission.DOMAIN_USER_ALTER);
		permissions.add(Permission.LIBRARY_ADMIN);

		if (securityEnablementService.isDomainSecurityEnabled()) {
			// With domain security on, domain admins also receive ENVIRONMENT_UNLOCK_OTHERS and
			// SCENARIO_DELETE. getServerAdminPermissions grants the same pair to server admins
			// only when the flag is off, so the flag picks which admin role carries it.
			revertDomainToServerAdminPermissions(permissions);
		}

		return permissions;
	}

	private Set<Permission> getServerAdminPermissions() {
		Set<Permission> permissions = new HashSet<>();

		permissions.add(Permission.RTCP_VIEW);
		permissions.add(Permission.ACTIVITY_LOG_SET_EXPIRY);
		permissions.add(Permission.AUDIT_LOG_CLEAR);
		permissions.add(Permission.DATABASE_DESCRIPTORS_EDIT);
		permissions.add(Permission.ACTIVITY_LOG_VIEW);
		permissions.add(Permission.AUDIT_LOG_VIEW);
		permissions.add(Permission.DOMAIN_CREATE);
		permissions.add(Permission.DOMAIN_DELETE);
		permissions.add(Permission.DOMAIN_EDIT_RENAME);
		permissions.add(Permission.SECURITY_ADMIN);
		permissions.add(Permission.SECURITY_SET_CONFIG);
		permissions.add(Permission.SECURITY_CREATE_TOKENS);
		permissions.add(Permission.SECURITY_DELETE_TOKENS);
		permissions.add(Permission.DIAGNOSTIC_LOG_VIEW);
		permissions.add(Permission.DIAGNOSTIC_LOG_SET_EXPIRY);

		// User-management permissions are granted only when the authentication service can alter
		// users.
		if (authenticationService.canAlterUsers()) {
			permissions.add(Permission.USER_ADMIN_ALTER);
			permissions.add(Permission.USER_ADMIN_PASSWORD);
			permissions.add(Permission.USER_CREATE);
			permissions.add(Permission.USER_NAME_CHECK);
		}

		// Server admins get domain view, admin, edit and user-alter directly, but not
		// LIBRARY_ADMIN, which comes only with DOMAIN_ADMIN.
		permissions.add(Permission.DOMAIN_VIEW);
		permissions.add(Permission.DOMAIN_ADMIN);
		permissions.add(Permission.DOMAIN_EDIT);
		permissions.add(Permission.DOMAIN_USER_ALTER);
		permissions.add(Permission.API_DOMAIN_CREATE);

		if (!securityEnablementService.isDomainSecurityEnabled()) {
			revertDomainToServerAdminPermissions(permissions);
		}
		return permissions;
	}

	/**
	 * Adds the pair to the given set in place and returns that same set; both callers ignore the
	 * return value.
	 */
	private Set<Permission> revertDomainToServerAdminPermissions(Set<Permission> permissions) {
		permissions.add(Permission.ENVIRONMENT_UNLOCK_OTHERS);
		permissions.add(Permission.SCENARIO_DELETE);
		return permissions;
	}

	// An API_USER has all permissions in REST API and messaging API
	private Set<Permission> getAPIUserPermissions()
	{
		// API_DOMAIN_CREATE is not in this set; only the server-admin set carries it.
		Set<Permission> permissions = new HashSet<>();

		// RESTAPI->Environment
		permissions.add(Permission.API_ENV_QUERY);
		// RESTAPI->Node
		permissions.add(Permission.API_GET_DOMAINS);
		// RESTAPI->Database
		permissions.add(Permission.API_CREATE_DB_DESCRIPTORS);
		// RESTAPI->Startup
		permissions.add(Permission.API_QUERY_STUBS);
		permissions.add(Permission.API_START_STUB);
		permissions.add(Permission.API_STOP_STUB);
		// RESTAPI->Agent
		permissions.add(Permission.API_AGENT_REGISTER);
		permissions.add(Permission.API_AGENT_QUERY);
		permissions.add(Permission.API_AGENT_COMMAND);
		permissions.add(Permission.API_AGENT_PROJECTS);
		// RESTAPI->Publish
		permissions.add(Permission.API_PUBLISH_STUBS);
		// RESTAPI->Scenario
		permissions.add(Permission.API_SCENARIOS_QUERY);
		permissions.add(Permission.API_SCENARIOS_START);
		permissions.add(Permission.API_SCENARIOS_STOP);
		// RESTAPI->Proxy
		permissions.add(Permission.API_PROXY_RULE_DELETE);
		permissions.add(Permission.API_PROXY_REGISTER);
		permissions.add(Permission.API_PROXY_CONFIG);
		permissions.add(Permission.API_PROXY_QUERY);
		permissions.add(Permission.API_PROXY_RULE_ADD);
		permissions.add(Permission.API_PROXY_RULE_QUERY);
		// RESTAPI->Scheduling
		permissions.add(Permission.API_SCHEDULE_TEST);

		// Messaging
		permissions.add(Permission.API_BROKER_CONNECT);
		permissions.add(Permission.API_BROKER_PUBLISH);
		permissions.add(Permission.API_BROKER_SUBSCRIBE);

		return permissions;
	}
}
