/*
 * A credentials store that also exposes the parser used to split its configuration by index.
 */
package com.zaldarex.server.container.server.security.ldap;

import com.zaldarex.server.container.server.security.ConfigurationParser;
import com.zaldarex.server.container.server.security.CredentialsStore;

public interface LDAPCredentialsStore extends CredentialsStore {

	ConfigurationParser getConfigurationParser();

}
