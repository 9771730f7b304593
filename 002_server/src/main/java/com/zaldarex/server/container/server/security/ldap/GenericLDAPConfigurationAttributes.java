/*
 * Adds the configuration keys naming the user group filter and the parent group filter.
 */
package com.zaldarex.server.container.server.security.ldap;

public interface GenericLDAPConfigurationAttributes extends CommonLDAPConfigurationAttributes {

	String USER_GROUP_FILTER = "userGroupFilter";
	String PARENT_GROUP_FILTER = "parentGroupFilter";
}
