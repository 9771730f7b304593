/*
 * Holds the configuration key for the credentials store setting.
 */
package com.zaldarex.server.container.server.security;

public interface SecurityConfigurationAttributes {

    String CREDENTIALS_STORE = "credentialsStore";

}
