/*
 * Base for directory-backed authentication. login binds to the server with the user's own
 * credentials, maps the user's directory groups to roles, and returns a User named by the
 * canonical name stored in the directory. Group lookup is left to subclasses, which may also
 * adjust the bind name, the context environment and the config getters through protected hooks.
 * Lookups made without the user's password go through an admin context, which is opened lazily
 * from the admin credentials and cached until close. Settings are read from the config map passed
 * in, and directory errors other than a failed login surface as RuntimeException.
 */
package com.zaldarex.server.container.server.security.ldap;

import com.zaldarex.server.container.server.security.Authenticator;
import com.zaldarex.server.container.shared.datamodel.Role;
import com.zaldarex.server.container.shared.datamodel.User;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;

public abstract class BaseLDAPAuthenticator implements Authenticator, CommonLDAPConfigurationAttributes {

    private final static Logger logger = Logger.getLogger(BaseLDAPAuthenticator.class.getName());

    /**
     * Connection and search settings, keyed by the constants of CommonLDAPConfigurationAttributes.
     */
    protected final Map<String, String> config;

    /**
     * Maps each directory group identifier to the roles that the group grants.
     */
    protected final Map<String, Set<Role>> groupMappings;

    /**
     * Created on first use by getAdminContext and reused after that. close releases it.
     */
    private LdapContext adminContext;

    protected BaseLDAPAuthenticator(Map<String, String> config, Map<String, Set<Role>> groupMappings) {
        assert config != null;
        assert groupMappings != null;

        this.config = config;
        this.groupMappings = groupMappings;
    }

    /**
     * Caches a new admin connection if one is not available, or reuses previous
     * connection
     *
     * @return the connection context for admin queries
     */
    protected LdapContext getAdminContext() {
        return adminContext = adminContext == null ? makeAdminContext() : adminContext;
    }

    private LdapContext makeAdminContext() {
        try {
            String user = getAdminUser();
            String adminPassword = getAdminPassword();
            // The admin name is bound as configured, without passing through
            // makeQualifiedUsername.
            return loginToLDAP(makeUsernamePasswordConnection(user, adminPassword));
        } catch (LdapLoginFailedException e) {
            logger.log(Level.SEVERE, "Failed to login to LDAP using admin account", e);
            // Rethrown unchecked, so the failure propagates instead of turning into a null login
            // result.
            throw new RuntimeException(e);
        }
    }

    protected LdapContext loginToLDAP(LdapConnection connection) throws LdapLoginFailedException {
        try {
            // configure protocol
            Hashtable<String, String> env = new Hashtable<String, String>();
            // Subclass entries must be added before open, which receives this environment.
            addCustomContextAttributes(env);
            connection.open(env);
            LdapContext ctx = connection.getRootDirContext();
            return ctx;
        } catch (LdapLoginFailedException e) {
            // Bad credentials stay a checked exception so that login can turn them into a null
            // result. Other connection failures become RuntimeException.
            throw e;
        } catch (LdapConnectionException e) {
            throw new RuntimeException(e);
        }
    }

    private LdapConnection getUsernamePasswordConnection(String user, String password) throws LdapLoginFailedException {
        String userName = makeQualifiedUsername(user);
        // When a subclass cannot form a bind name, this counts as a login failure, which login
        // reports as null.
        if (userName == null) {
            throw new LdapLoginFailedException("Login failed for user " + user);
        }
        return makeUsernamePasswordConnection(userName, password);
    }

    private LdapConnection makeUsernamePasswordConnection(String userName, String password) {
        String ldapURL = getServerURL();
        return new UsernamePasswordConnection(ldapURL, userName, password);
    }

    protected String makeQualifiedUsername(String user) {
        return user;
    }

    protected void addCustomContextAttributes(Hashtable<String, String> env) {
    }

    @Override
    public User login(String user, String password) {
        try {
            // The bind with the user's password is the credential check itself. A wrong password
            // surfaces as LdapLoginFailedException.
            LdapContext context = loginToLDAP(getUsernamePasswordConnection(user, password));
            try {
                // Roles come from getGroups. ADAuthenticator implements this with searches through
                // the admin context, not through this user's context.
                Set<Role> roles = getRoles(user);
                // A user with valid directory credentials but no group mapped to Role.USER is
                // refused here.
                if (!roles.contains(Role.USER)) {
                    // this is a server-side authentication failure
                    return null;
                }

                // The returned name is the directory's canonical form, which may differ from what
                // was typed.
                String definitiveUserName = getUserName(context, user);
                if (definitiveUserName != null) {
                    return new User(definitiveUserName, roles);
                } else {
                    logger.warning("RTCP authentication failed: User " + user
                            + " successfully logged in to LDAP, but either could not find LDAP record, or could not find canonical user name.");
                    return null;
                }
            } finally {
                // The user's context is closed on every path, including the early null returns.
                context.close();
            }
        } catch (LdapLoginFailedException e) {
            // Null is the failed-login result, for wrong credentials or for an unusable bind name.
            return null;
        } catch (NamingException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String userExists(String user) {
        try {
            // Returns the canonical name, or null when no entry matches or the name attribute is
            // missing.
            return getUserName(getAdminContext(), user);
        } catch (NamingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Groups with no mapping are ignored, and the roles of all mapped groups are merged. For
     * example, groups {Admins, Staff} with only Staff mapped to {USER} give {USER}, and no groups
     * give an empty set.
     */
    private Set<Role> mapGroups(Set<String> groups) {
        Set<Role> roles = new HashSet<Role>();
        for (String group : groups) {
            if (groupMappings.containsKey(group)) {
                roles.addAll(groupMappings.get(group));
            }
        }
        return roles;
    }

    private final Set<Role> getRoles(String user) {
        return mapGroups(getGroups(user));
    }

    protected abstract Set<String> getGroups(String user);

    protected SearchResult getUserSearchResult(LdapContext ctx, String userName) throws NamingException {

        // The name is escaped before it fills the {0} slot, so it cannot change the filter's
        // structure; for example, a name x*y yields the value x\2ay.
        String searchFilter = MessageFormat.format(getUserFilter(), escapeFilterValue(userName));
        SearchControls searchCtls = new SearchControls();

        // search the whole subtree below the search base
        searchCtls.setSearchScope(SearchControls.SUBTREE_SCOPE);

        // Search for objects using the filter
        NamingEnumeration<SearchResult> answer = ctx.search(getUserSearchBase(), searchFilter, searchCtls);

        // only the first match is used
        SearchResult sr = null;
        if (answer.hasMoreElements()) {
            sr = answer.next();
        }
        return sr;
    }

    /**
     * Escapes the characters that have a special meaning in an LDAP search
     * filter value.
     */
    private static String escapeFilterValue(String value) {
        // Null is returned unchanged.
        if (value == null) {
            return null;
        }
        StringBuilder escaped = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Each special character is replaced by a backslash and its two-digit hex code; for
            // example, a(b) becomes a\28b\29. All other characters pass through unchanged.
            switch (c) {
            case '\\':
                escaped.append("\\5c");
                break;
            case '*':
                escaped.append("\\2a");
                break;
            case '(':
                escaped.append("\\28");
                break;
            case ')':
                escaped.append("\\29");
                break;
            case '\0':
                escaped.append("\\00");
                break;
            default:
                escaped.append(c);
            }
        }
        return escaped.toString();
    }

    /*
     * The distinguished name is required for any search which will retrieve the
     * tokenGroup container for that entry. This tokenGroup is required in order
     * to find the groups the user belongs to
     */
    protected String getUserDN(LdapContext ctx, String userName) throws NamingException {
        SearchResult sr = getUserSearchResult(ctx, userName);
        if (sr == null) {
            return null;
        } else {
            // getNameInNamespace gives the full DN, rather than a name relative to the search
            // base.
            String dn = sr.getNameInNamespace();
            return dn;
        }
    }

    protected String getUserName(LdapContext context, String user) throws NamingException {
        SearchResult result = getUserSearchResult(context, user);
        if (result != null) {
            // get user name, which may be the original, or the canonical entry
            String nameField = getUserNameAttribute();
            // Each of these cases falls through to the log below and gives null: no name attribute
            // is configured, the entry lacks that attribute, or the value is not a String.
            if (nameField != null) {
                // extract value
                Attribute attribute = result.getAttributes().get(nameField);
                if (attribute != null) {
                    Object name = attribute.get();
                    if (name instanceof String) {
                        return (String) name;
                    }
                }
            }
            logger.severe("LDAP entry found for user " + user + " but no canonical username was found in field " + nameField);
        }

        return null;
    }

    /**
     * The default applies only when the key is absent. A key present with a null value yields
     * null.
     */
    protected final String getWithDefault(String name, String defaultValue) {
        return config.containsKey(name) ? config.get(name) : defaultValue;
    }

    protected String getAdminPassword() {
        return config.get(ADMIN_PASSWORD);
    }

    protected String getAdminUser() {
        return config.get(ADMIN_USERNAME);
    }

    protected String getServerURL() {
        return config.get(URL);
    }

    protected String getUserFilter() {
        return config.get(USER_FILTER);
    }

    protected String getUserNameAttribute() {
        return config.get(USER_NAME_ATTRIBUTE);
    }

    protected String getSearchBase() {
        // Surrounding whitespace is trimmed, and a missing key gives null.
        return trim(config.get(SEARCH_BASE));
    }

    protected String getUserSearchBase() {
        // A blank or missing user search base falls back to the general search base. A configured
        // one is returned untrimmed.
        return isEmptyString(config.get(USER_SEARCH_BASE)) ? getSearchBase() : config.get(USER_SEARCH_BASE);
    }

    protected String getGroupIdentifier() {
        return config.get(GROUP_IDENTIFIER);
    }

    protected String getAllGroupsFilter() {
        return config.get(ALL_GROUPS_FILTER);
    }

    // helpers

    private String trim(String string) {
        return string == null ? null : string.trim();
    }

    private boolean isEmptyString(String string) {
        // Strings made only of whitespace count as empty.
        return string == null || trim(string).isEmpty();
    }

    @Override
    public final void close() {
        // Only the cached admin context is closed here; contexts opened by login are closed inside
        // login. A failure is logged and rethrown unchecked.
        try {
            if (adminContext != null) {
                adminContext.close();
            }
        } catch (NamingException e) {
            logger.log(Level.SEVERE, "Exception closing admin context", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Obtains all groups matching the filter from the directory
     *
     * @return maps group DN to group name
     */
    protected Map<String, String> getAllGroups(LdapContext ctx, String searchFilter) {
        Map<String, String> allGroups = new HashMap<String, String>();

        try {
            // Only the group identifier attribute is requested, so each group contributes one
            // entry.
            String[] returnedAtts = { getGroupIdentifier() };
            SearchControls searchCtls = new SearchControls();
            searchCtls.setReturningAttributes(returnedAtts);
            searchCtls.setSearchScope(SearchControls.SUBTREE_SCOPE);

            NamingEnumeration<SearchResult> answer = ctx.search(getSearchBase(), searchFilter, searchCtls);
            while (answer.hasMoreElements()) {
                SearchResult sr = answer.next();
                Attributes attrs = sr.getAttributes();

                if (attrs != null) {
                    NamingEnumeration<? extends Attribute> ne = attrs.getAll();
                    while (ne.hasMore()) {
                        Attribute attr = ne.next();
                        // Entries are keyed by the group's full DN, so groups that share a name
                        // stay separate here. Only the attribute's first value is stored.
                        allGroups.put(sr.getNameInNamespace(), attr.get().toString());
                    }
                    // The attribute enumeration is closed after each entry is read.
                    ne.close();
                }
            }
            return allGroups;
        } catch (NamingException e) {
            throw new RuntimeException(e);
        }

    }
}
