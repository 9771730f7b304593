package com.zaldarex.server.container.server.security;

import com.zaldarex.server.container.server.security.util.SecurityUtils;
import com.zaldarex.server.container.shared.datamodel.Role;
import com.zaldarex.server.container.shared.datamodel.User;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * Base for read-only external stores: logins and user checks go through an Authenticator, while
 * user changes are no-ops.
 */
public abstract class BaseThirdPartyCredentialsStore implements CredentialsStore, CommonThirdPartyAttributes {
	protected static final Logger logger = Logger.getLogger(BaseThirdPartyCredentialsStore.class.getName());

	protected Map<String, String> config;

	protected Map<String, Set<Role>> groupMappings;

	/**
	 * Roles are recorded only on successful login, so getRoles is empty for a user until they log
	 * in.
	 */
	private final Map<String, Set<Role>> rolesCache = new ConcurrentHashMap<String, Set<Role>>();

	private final String workingDirectory;

	protected BaseThirdPartyCredentialsStore(final String workingDirectory) {
		assert workingDirectory != null;
		this.workingDirectory = workingDirectory;
	}

	@Override
	public void init() {
		// Copies the properties into a plain map; groupMappings is then parsed from it, so init
		// must run before either is used.
		this.config = new HashMap<String, String>();
		final Properties properties = getConfigurationProperties();
		for (final String property : properties.stringPropertyNames()) {
			this.config.put(property, properties.getProperty(property));
		}
		this.groupMappings = parseGroupMappings();
	}

	protected final Properties getConfigurationProperties() {
		return SecurityUtils.getConfiguration(this.workingDirectory);
	}

	protected final void storeConfigurationProperties(final Properties properties) {
		SecurityUtils.saveConfiguration(properties, this.workingDirectory);
	}

	private Map<String, Set<Role>> parseGroupMappings() {
		return SecurityUtils.parseGroupMappings(getGroupMappings());
	}

	@Override
	public String hasMatch(final String user, final String password) {
		// A new authenticator per call, always closed in finally, even when login throws.
		final Authenticator authenticator = getAuthenticator(user);
		try {
			final User authenticatedUser = authenticator.login(user, password);
			if (authenticatedUser == null) {
				return null;
			}
			addRolesToCache(authenticatedUser.getName(), authenticatedUser.getRoles());
			return authenticatedUser.getName();
		} finally {
			authenticator.close();
		}
	}

	/**
	 * Get an Authenticator for the 3rd Party credentials store
	 * @param user the user name
	 * @return the authenticator
	 */
	protected abstract Authenticator getAuthenticator(String user);

	@Override
	public final Set<String> getUsers() {
		// TODO should this return a list of all users from the credentials store
		return null;
	}

	@Override
	public String userExists(final String user) {
		final Authenticator authenticator = getAuthenticator(user);
		try {
			return authenticator.userExists(user);
		} finally {
			authenticator.close();
		}
	}

	@Override
	public final boolean deleteUser(final String user) {
		// It is not possible to delete a user in the 3rd Party credentials store
		return false;
	}

	private Set<Role> addRolesToCache(final String user, final Set<Role> roles) {
		this.rolesCache.put(user, roles);
		return roles;
	}

	@Override
	public final void removeRole(final String user, final Role role) {
		// It is not possible to delete a user from a role in the 3rd Party credentials store
	}

	@Override
	public final void addRole(final String user, final Role role) {
		// It is not possible to add a user to a role in the 3rd Party credentials store
	}

	@Override
	public final void saveCredentials(final String user, final String password) {
		// It is not possible to update the user password in the 3rd Party credentials store
	}

	@Override
	public final boolean canAlterUsers() {
		// Users cannot be altered in the 3rd Party credentials store
		return false;
	}

	@Override
	public final Set<Role> getRoles(final String user) {
		// Never returns null; an unknown user gets an empty set.
		return this.rolesCache.containsKey(user) ? this.rolesCache.get(user) : Collections.<Role> emptySet();
	}

	protected String getGroupMappings() {
		return this.config.get(GROUP_MAPPINGS);
	}

}
