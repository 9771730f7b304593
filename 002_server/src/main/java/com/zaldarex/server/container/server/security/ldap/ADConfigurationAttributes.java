package com.zaldarex.server.container.server.security.ldap;

public interface ADConfigurationAttributes extends CommonLDAPConfigurationAttributes {

    /**
     * The domain used, for example, as the prefix of a qualified username.
     * This also acts as the index value of the configuration map.
     */
    public static final String DOMAIN = "domain";

}
