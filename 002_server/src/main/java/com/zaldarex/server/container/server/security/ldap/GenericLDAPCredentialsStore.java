/*
 * Backs the generic LDAP store. Each user lookup gets a fresh authenticator built from the shared
 * config and group mappings, and the parser treats the user name itself as the configuration index
 * name.
 */
package com.zaldarex.server.container.server.security.ldap;

import com.zaldarex.server.container.server.security.Authenticator;
import com.zaldarex.server.container.server.security.ConfigurationParser;

public class GenericLDAPCredentialsStore extends BaseLDAPCredentialsStore {

	public GenericLDAPCredentialsStore(String workingDirectory) {
		super(workingDirectory);
	}
	
	@Override
	protected Authenticator getAuthenticator(String user) {
		return new GenericLDAPAuthenticator(config, this.groupMappings);
	}

	@Override
	protected ConfigurationParser makeConfigurationParser() {
		return new ConfigurationParser() {
			@Override
			protected String getConfigurationIndexPropertyName() {
				return "foobar";
			}
			@Override
			public String getConfigurationIndexNameFromUsername(
					String user) {
				return user;
			}
		};
	}

}
