/*
 * Declares the security layer's user and session operations: password login and credential
 * changes, listing, finding and deleting users, adding and removing roles, turning user security
 * on or off, and checking or ending a session by token, with an option to refresh it.
 */
package com.zaldarex.server.container.server.security;

import com.zaldarex.server.container.shared.datamodel.Role;
import com.zaldarex.server.container.shared.datamodel.SecurityToken;
import com.zaldarex.server.container.shared.datamodel.User;

import java.util.Set;

public interface AuthenticationService {
	AuthenticationResponse authenticate(String user, String password);

	boolean saveCredentials(String user, String password);

	Set<User> getUsers();

	User userExists(String name);

	boolean deleteUser(String name);

	void setUserSecurityEnabled(boolean enabled, User user);

	boolean isUserSecurityEnabled();

	long getSessionInactiveTimeout();

	AuthenticationResponse isAuthenticated(SecurityToken securityToken, boolean refresh);

	void unauthenticate(SecurityToken securityToken);

	User removeRole(User modified, Role selectedAuth);

	User addRole(User modified, Role selectedAuth);

	boolean canAlterUsers();
}
