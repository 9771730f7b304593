package com.zaldarex.server.container.server.security;

import com.zaldarex.server.container.shared.datamodel.User;

import java.util.Set;

/**
 * Access to a third-party credentials store; each instance is meant to be closed after use.
 */
public interface Authenticator {

	/**
	 * Authenticate the username and password against the 3rd Party credentials store
	 * @param username
	 * @param password
	 * @return the authenticated user, or null if there is no matching profile
	 */
	User login(String username, String password);

	/**
	 * Determine whether this user exists in the 3rd Party credentials store
	 * @param username
	 * @return the matching user name
	 */
	String userExists(String username);

	/**
	 * Get a list of all group names available in the 3rd Party credentials store
	 * @return the group names
	 */
	Set<String> getAllGroups();

	/**
	 * Close down the connection to the 3rd party credentials store
	 */
	void close();
}
