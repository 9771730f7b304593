package com.zaldarex.server.container.server.security.ldap;

import com.zaldarex.server.container.server.security.ConfigurationParser;
import com.zaldarex.server.container.server.security.Pair;

import java.util.Map;

final class ADConfigurationParser extends ConfigurationParser implements ADConfigurationAttributes {

    @Override
    protected String getConfigurationIndexPropertyName() {
        return DOMAIN;
    }

    @Override
    protected String getIndexValue(String key, Map<String, String> config) {
        String indexValue = super.getIndexValue(key, config);
        return indexValue == null ? null : indexValue.toUpperCase();
    }

    @Override
    public String getConfigurationIndexNameFromUsername(String user) {
        // An unqualified name has a null domain, which String.valueOf turns into "null" and then
        // toUpperCase turns into "NULL".
        return String.valueOf(splitUsername(user).getSecond()).toUpperCase();
    }

    private Pair<String, String> splitUsername(String user) {
        if (user.contains(ADAuthenticator.CANONICAL_USERNAME_DELIMITER)) {
            String[] parts = user.split(ADAuthenticator.CANONICAL_USERNAME_DELIMITER_REGEX);
            return new Pair<String, String>(parts[1], parts[0]);
        } else {
            return new Pair<String, String>(user, null);
        }
    }
}
