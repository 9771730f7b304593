/*
 * Resolves a user's group names against an LDAP directory through the admin context. getGroups
 * looks up the user's DN and searches for entries matching the user group filter. It collects the
 * group identifier of each hit, then walks up each hit's DN, adding every ancestor entry found in
 * the map of all groups. That map comes from the parent group filter and is looked up by the
 * parent's DN string to get a group name.
 */
package com.zaldarex.server.container.server.security.ldap;

import com.zaldarex.server.container.shared.datamodel.Role;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.naming.Name;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;

public class GenericLDAPAuthenticator extends BaseLDAPAuthenticator implements GenericLDAPConfigurationAttributes {

	public GenericLDAPAuthenticator(	
			Map<String, String> config, Map<String, Set<Role>> groupMappings) {
		super(config, groupMappings);
	}

	@Override
	protected Set<String> getGroups(String user) {
		LdapContext ctx = getAdminContext();

		try {
			String[] returnedAtts = { getGroupIdentifier() };
			// The user's DN replaces {0} in the configured user group filter, so the filter must
			// use {0} where the member DN goes.
			String searchFilter = MessageFormat.format(getUserGroupFilter(), getUserDN(ctx, user));
			
			SearchControls searchCtls = new SearchControls();
			// Only the group identifier is requested, so each result's attributes hold just that
			// name.
			searchCtls.setReturningAttributes(returnedAtts);
			searchCtls.setSearchScope(SearchControls.SUBTREE_SCOPE);

			Map<String, String> allGroups = getAllGroups(ctx);
			NameParser parser = ctx.getNameParser(getSearchBase());
			
			Set<String> groups = new HashSet<String>();
			
			NamingEnumeration<SearchResult> answer = ctx.search(getSearchBase(), searchFilter, searchCtls);

			try {
				while (answer.hasMoreElements()) {
					SearchResult sr = answer.next();
					String dn = sr.getNameInNamespace();
					Attributes attrs = sr.getAttributes();
				
					if (attrs != null) {
						NamingEnumeration<? extends Attribute> ne = attrs.getAll();
						while (ne.hasMore()) {
							Attribute attr = ne.next();
							// Adds the first value of each returned attribute.
							groups.add(attr.get().toString());
						}
						ne.close();
					}
					// Parents are added even for a result that returned no attributes.
					addParentGroup(dn, groups, allGroups, parser);
				}
			} finally {
				answer.close();
			}
			
			return groups;			
		} catch (NamingException e) {
			// Directory errors reach callers unchecked.
			throw new RuntimeException(e);
		}
	}

	private Map<String, String> getAllGroups(LdapContext ctx) {
		String searchFilter = getParentGroupFilter();

		return getAllGroups(ctx, searchFilter);
	}

	protected void addParentGroup(String distinguishedName, 
			Set<String> groups,
			Map<String, String> allGroups, 
			NameParser parser) throws NamingException {
		Name name = parser.parse(distinguishedName);
		// Drops the leftmost RDN: "cn=devs,cn=eng,dc=example,dc=com" gives
		// "cn=eng,dc=example,dc=com".
		String parentName = name.getPrefix(name.size() - 1).toString();
		String groupName = allGroups.get(parentName);
		if (groupName != null) {
			// A group already in the set ends the walk, which also stops a loop between groups.
			// The walk also stops at the first parent that is not a known group.
			if (!groups.contains(groupName)) {
				groups.add(groupName);
				addParentGroup(parentName, groups, allGroups, parser);
			}
		}
	}

	@Override
	protected String makeQualifiedUsername(String user) {
		try {
			return getUserDN(getAdminContext(), user);
		} catch (NamingException e) {
			// Falls back to the plain user name when the DN lookup fails.
			return user;
		}
	}

	protected String getParentGroupFilter() {
		return config.get(PARENT_GROUP_FILTER);
	}

	protected String getUserGroupFilter() {
		return config.get(USER_GROUP_FILTER);
	}

	@Override
	public Set<String> getAllGroups() {
		// Returns group names only, copied into a set the caller cannot change.
		return Collections.unmodifiableSet(new HashSet<String>(getAllGroups(getAdminContext()).values()));
	}

}
