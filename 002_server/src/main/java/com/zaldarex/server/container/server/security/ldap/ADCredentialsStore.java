/*
 * Credential store backed by Active Directory. It builds an ADAuthenticator from the configuration
 * chosen for the user's domain.
 */
package com.zaldarex.server.container.server.security.ldap;

import com.zaldarex.server.container.server.security.Authenticator;
import com.zaldarex.server.container.server.security.ConfigurationParser;

public class ADCredentialsStore extends BaseLDAPCredentialsStore {

    public ADCredentialsStore(String workingDirectory) {
        super(workingDirectory);
    }

    @Override
    protected Authenticator getAuthenticator(String user) {
        // A new authenticator is built on each call, and all of them share the same group
        // mappings.
        return new ADAuthenticator(getConfiguration(user), groupMappings);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    protected ConfigurationParser makeConfigurationParser() {
        return new ADConfigurationParser();
    }
}
