/*
 * Abstracts where user credentials and roles are kept, so the file store and the directory-backed
 * stores can be swapped. The factory calls init on each store right after building it.
 */
package com.zaldarex.server.container.server.security;

import com.zaldarex.server.container.shared.datamodel.Role;

import java.util.Set;

public interface CredentialsStore {

	void saveCredentials(final String userName, final String password);

	String hasMatch(final String userName, final String password);

	Set<String> getUsers();

	String userExists(final String userName);

	boolean deleteUser(final String userName);

	Set<Role> getRoles(final String userName);

	void removeRole(final String userName, final Role role);

	void addRole(final String userName, final Role role);

	boolean canAlterUsers();

	void init();
	
	void close();
}
