package com.zaldarex.server.container.server.security.ldap;

import com.zaldarex.server.container.server.security.CommonThirdPartyAttributes;

/**
 * Keys read from the security configuration for LDAP stores.
 */
public interface CommonLDAPConfigurationAttributes extends CommonThirdPartyAttributes {
	public static final String URL = "url";
	public static final String ADMIN_USERNAME = "adminuser";
	public static final String ADMIN_PASSWORD = "adminpassword";
	public static final String SEARCH_BASE = "searchBase";
	public static final String USER_SEARCH_BASE = "userSearchBase";
	public static final String USER_FILTER = "userFilter";
	// The userNameAttribute is normally automatically parsed out of the userFilter - but in some instances, such as where the userFilter
	// contains a '!' directive, this automatic determination algorithm will be incorrect - so the userNameAttribute needs to be
	// manually entered.
	public static final String USER_NAME_ATTRIBUTE = "userNameAttribute";
	/**
	 * Attribute returned from group entries and used as the group name.
	 */
	public static final String GROUP_IDENTIFIER = "groupIdentifier";
	public static final String ALL_GROUPS_FILTER = "allGroupsFilter";
}
