/*
 * Loads LDAP settings for a credentials store. init encrypts any plaintext admin password found in
 * the configuration properties and saves them back. After the parent initialisation it puts the
 * plaintext passwords into config for use at run time. It then splits config into per-index maps
 * with the parser from makeConfigurationParser, and fills in a derived user name attribute in
 * config and in each map. getConfiguration picks the map for a user and falls back to config, so
 * init must run before it.
 */
package com.zaldarex.server.container.server.security.ldap;

import com.zaldarex.server.container.server.security.BaseThirdPartyCredentialsStore;
import com.zaldarex.server.container.server.security.ConfigurationParser;
import com.zaldarex.server.container.server.security.util.CryptUtils;
import com.zaldarex.server.container.server.security.util.password.Password;
import com.zaldarex.server.container.server.util.StringUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class BaseLDAPCredentialsStore extends
		BaseThirdPartyCredentialsStore implements LDAPCredentialsStore,
		CommonLDAPConfigurationAttributes {
	private static final Logger logger = Logger.getLogger(BaseLDAPCredentialsStore.class.getName());
	/**
	 * Finds the attribute compared against {0}. For "(&(objectClass=person)(uid={0}))" the attempt
	 * at the first '(' fails on ')' before reaching {0}, so the match lands on "(uid={0}" and
	 * group 1 is "uid".
	 */
	private static final Pattern userNameAttributeFilterPattern = Pattern.compile(
			// Filter starts with '(' followed by a filter Atom.
			"\\(([^)=]+)=" +
			// Filter Atom ends with the matchToken "{0}"
			"[^)]*\\{0\\}");
	/**
	 * Per-index settings keyed by index name, assigned in init; getConfiguration reads it, so it
	 * is null before init runs.
	 */
	protected Map<String, Map<String, String>> configurations;
	private ConfigurationParser configurationParser;

	protected BaseLDAPCredentialsStore(String workingDirectory) {
		super(workingDirectory);
	}

	@Override
	public final void close() {
		// Empty
	}

	@Override
	public void init() {
		Properties properties = getConfigurationProperties();
		Map<String, String> unencryptedPasswords = new HashMap<>();
		boolean requiresStore = false;
		for (String key : properties.stringPropertyNames()) {
			// Matches by prefix, so every key beginning with the admin password name is handled.
			if (key.startsWith(ADMIN_PASSWORD)) {
				String password = properties.getProperty(key);
				final boolean requiresEncryption = !Password.isEncrypted(password);
				String unencryptedpassword;
				// The assignment can only set requiresStore to true. The branch is taken exactly
				// when the stored value is not yet encrypted, and the plaintext is kept for later.
				if (requiresEncryption && (requiresStore = (requiresStore || requiresEncryption))) {
					logger.info("Encrypting password in security.config");
					properties.setProperty(key, CryptUtils.encrypt(password));
					unencryptedpassword = password;
				} else {
					// Already encrypted values are decrypted so config still receives plaintext.
					unencryptedpassword = CryptUtils.decrypt(properties.getProperty(key));
				}
				unencryptedPasswords.put(key, unencryptedpassword);
			}
		}
		// The properties are written back only if at least one password was encrypted above.
		if (requiresStore) {
			storeConfigurationProperties(properties);
		}

		super.init();
		
		// Runs after super.init() so the plaintext passwords overwrite whatever that call leaves
		// in config under the same keys.
		for (String key : unencryptedPasswords.keySet()) {
			config.put(key, unencryptedPasswords.get(key));
		}
		
		configurations = getConfigurationParser().parseConfigurations(config);

		// Derived values are added to the fallback config and to each per-index map separately; a
		// map that already names a user name attribute keeps it.
		addCalculatedProperties(config);
		for (Map<String,String> configMap : configurations.values()) {
			addCalculatedProperties(configMap);
		}
	}


	/**
	 * @param configMap
	 *            A map of configuration settings. This method mutates this map with any calculated fields.
	 */
	static public void addCalculatedProperties(Map<String, String> configMap) {
		// An explicit setting always wins. With a blank filter, or one the pattern cannot read,
		// the map is left unchanged.
		if (!configMap.containsKey(USER_NAME_ATTRIBUTE)) {
			String userFilter = configMap.get(USER_FILTER);
			if (StringUtils.isBlank(userFilter)) {
				// Not much to do...
			} else {
				final String userNameAttribute = extractUserNameAttributeFromUserFilter(userFilter);
				if (userNameAttribute != null) {
					configMap.put(USER_NAME_ATTRIBUTE, userNameAttribute);
				}
			}
		}
	}

	/**
	 * @param userFilter
	 *            user filter of the form: '(param0=someStaticValue)' or '(param0=someStaticValue|param0={0}@example.com)' - in
	 *            the latter case we want to pull out the userNameAttribute ('param0') so that we can correctly look up alternaes
	 *            for the username.
	 * @return the userNameAttribute or null if one is cannot be found.
	 */
	static private String extractUserNameAttributeFromUserFilter(String userFilter) {
		final Matcher matcher = userNameAttributeFilterPattern.matcher(userFilter);
		// Uses find, so the first atom in the filter that compares against {0} supplies the name.
		if (matcher.find()) {
			return matcher.group(1);
		} else {
			logger.severe("Could not find user name attribute in filter: " + userFilter + ". Specify "
					+ USER_NAME_ATTRIBUTE + " in security.properties in the RTCP workspace.");
			return null;
		}
	}

	protected Map<String, String> getConfiguration(String user) {
		String indexName = getConfigurationParser().getConfigurationIndexNameFromUsername(user);
		// A user whose index name has no entry falls back to the shared config.
		return configurations.containsKey(indexName) ?
				configurations.get(indexName) :
				this.config;
	}
	
	@Override
	public ConfigurationParser getConfigurationParser() {
		// The parser is built on the first call and the same instance is returned afterwards.
		return this.configurationParser = this.configurationParser == null ?
				makeConfigurationParser() :
				this.configurationParser;		
	}


	protected abstract ConfigurationParser makeConfigurationParser();
}
