/*
 * Adds the configuration key under which group-to-role mappings are stored.
 */
package com.zaldarex.server.container.server.security;

public interface CommonThirdPartyAttributes extends SecurityConfigurationAttributes {

	public static final String GROUP_MAPPINGS = "groupMappings";

}
