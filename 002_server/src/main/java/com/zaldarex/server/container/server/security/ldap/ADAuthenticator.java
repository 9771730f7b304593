package com.zaldarex.server.container.server.security.ldap;

import com.zaldarex.server.container.server.security.Pair;
import com.zaldarex.server.container.server.util.StringUtils;
import com.zaldarex.server.container.shared.datamodel.Role;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;

public class ADAuthenticator extends BaseLDAPAuthenticator implements ADConfigurationAttributes {

    /**
     * The single-character delimiter is used with contains. Its regex-escaped form is used with
     * split, because a lone backslash is not a valid regex.
     */
    static final String CANONICAL_USERNAME_DELIMITER = "\\";
    static final String CANONICAL_USERNAME_DELIMITER_REGEX = "\\\\";
    /**
     * Produces, for example, CORP\someuser from domain CORP and local part someuser.
     */
    private static final String CANONICAL_USERNAME_MESSAGE_FORMAT_PATTERN = "{0}" + CANONICAL_USERNAME_DELIMITER + "{1}";

    public ADAuthenticator(Map<String, String> config, Map<String, Set<Role>> groupMappings) {
        super(config, groupMappings);
    }

    @Override
    protected Set<String> getGroups(String user) {
        LdapContext ctx = getAdminContext();
        try {
            try {
                // The user's DN is needed because the tokenGroups lookup below is a base-object
                // search on that entry. An unknown user therefore yields no groups, and so no
                // roles.
                String userSearchBase = getUserDN(ctx, user);
                if (userSearchBase == null) {
                    return Collections.emptySet();
                }
                /*
                 * Fetch tokenGroups attribute from user graph. tokenGroups is
                 * returned as an array of objectSid octet string SIDs which can
                 * be directly used in the groups search filter
                 */
                SearchControls userSearchCtls = new SearchControls();
                // OBJECT_SCOPE limits the search to the user entry itself.
                userSearchCtls.setSearchScope(SearchControls.OBJECT_SCOPE);
                String userSearchFilter = "(objectClass=user)";
                StringBuffer groupsSearchFilter = new StringBuffer();
                // Each SID becomes one objectSid term inside this OR filter, giving a shape like
                // (|(objectSid=S-...)(objectSid=S-...)).
                groupsSearchFilter.append("(|");
                String[] userReturnedAtts = { "tokenGroups" };
                userSearchCtls.setReturningAttributes(userReturnedAtts);
                NamingEnumeration<SearchResult> userAnswer = ctx.search(userSearchBase, userSearchFilter, userSearchCtls);
                while (userAnswer.hasMoreElements()) {
                    SearchResult sr = userAnswer.next();
                    Attributes attrs = sr.getAttributes();
                    if (attrs != null) {
                        try {
                            for (NamingEnumeration<? extends Attribute> ae = attrs.getAll(); ae.hasMore();) {
                                Attribute attr = ae.next();
                                for (NamingEnumeration<?> e = attr.getAll(); e.hasMore();) {
                                    // The binary-attribute setting added in
                                    // addCustomContextAttributes is what makes each value arrive
                                    // as a byte array for this cast.
                                    byte[] sid = (byte[]) e.next();
                                    groupsSearchFilter.append("(objectSid=" + binarySidToStringSid(sid) + ")");
                                }
                                // One closing parenthesis is added per returned attribute. Only
                                // tokenGroups is requested, so this closes the OR opened above.
                                groupsSearchFilter.append(")");
                            }
                        } catch (NamingException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
                /*
                 * Fetch the identifier attribute of all matching groups.
                 */
                SearchControls groupsSearchCtls = new SearchControls();
                // The group search covers the whole subtree of the general search base, not the
                // user search base.
                groupsSearchCtls.setSearchScope(SearchControls.SUBTREE_SCOPE);
                String groupsSearchBase = getSearchBase();
                String groupIdentifierAttribute = getGroupIdentifier();
                String[] groupsReturnedAtts = { groupIdentifierAttribute };
                groupsSearchCtls.setReturningAttributes(groupsReturnedAtts);
                NamingEnumeration<SearchResult> groupsAnswer = ctx.search(groupsSearchBase, groupsSearchFilter.toString(), groupsSearchCtls);

                Set<String> groups = new HashSet<String>();
                while (groupsAnswer.hasMoreElements()) {
                    SearchResult sr = groupsAnswer.next();
                    Attributes attrs = sr.getAttributes();
                    if (attrs != null) {
                        // Only the first value of the identifier attribute is kept for each group.
                        groups.add(String.valueOf(attrs.get(groupIdentifierAttribute).get()));
                    }
                }
                return groups;
            } finally {
                ctx.close();
            }
        } catch (NamingException e) {
            // Directory errors are rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    @Override
    protected SearchResult getUserSearchResult(LdapContext ctx, String userName) throws NamingException {
        // Searches use only the local part, because the default filter matches sAMAccountName,
        // which holds no domain.
        return super.getUserSearchResult(ctx, getUsernameParts(userName).getFirst());
    }

    @Override
    protected String getUserName(LdapContext context, String user) throws NamingException {
        String canonicalLocalPart = super.getUserName(context, user);
        String domainPart = getDomain();
        // If either the domain or the name found is blank, the bare name is returned. Otherwise
        // the result is DOMAIN\name, the same form that getUsernameParts splits.
        if (StringUtils.isBlank(domainPart) || StringUtils.isBlank(canonicalLocalPart)) {
            return canonicalLocalPart;
        }
        return MessageFormat.format(CANONICAL_USERNAME_MESSAGE_FORMAT_PATTERN, domainPart, canonicalLocalPart);
    }

    /**
     * Renders a binary SID in the dashed text form used in the objectSid filter terms. The text is
     * S, then the first byte, then an authority value, then each sub-authority read as four bytes,
     * least significant first, starting at offset 8.
     */
    private final String binarySidToStringSid(byte[] SID) {
        String strSID = "";
        // convert the SID into string format
        strSID = "S";
        long version = SID[0];
        strSID = strSID + "-" + Long.toString(version);
        long authority = SID[4];
        for (int i = 0; i < 4; i++) {
            authority <<= 8;
            authority += SID[4 + i] & 0xFF;
        }
        strSID = strSID + "-" + Long.toString(authority);
        long count = SID[2];
        count <<= 8;
        count += SID[1] & 0xFF;
        for (int j = 0; j < count; j++) {
            long rid = SID[11 + (j * 4)] & 0xFF;
            for (int k = 1; k < 4; k++) {
                rid <<= 8;
                rid += SID[11 - k + (j * 4)] & 0xFF;
            }
            strSID = strSID + "-" + Long.toString(rid);
        }
        return strSID;
    }

    @Override
    protected String makeQualifiedUsername(String user) {
        // Binding uses the local@domain form; for example, CORP\someuser becomes someuser@CORP.
        Pair<String, String> parts = getUsernameParts(user);
        return parts.getFirst() + "@" + parts.getSecond();
    }

    /**
     * @param userNameInput
     *            either a qualified username (e.g. DOMAIN\someuser) or an
     *            unqualified one which is assumed to belong to the domain
     *            explicitly configured in the credentials store. If this
     *            value is not defined and an unqualified username is provided,
     *            a null will be returned for the second element of the returned
     *            pair
     * @return cannot be null
     */
    private Pair<String, String> getUsernameParts(String userNameInput) {
        if (userNameInput.contains(CANONICAL_USERNAME_DELIMITER)) {
            // Splitting CORP\someuser gives [CORP, someuser], so the pair holds the local part
            // first and the domain second.
            String[] parts = userNameInput.split(CANONICAL_USERNAME_DELIMITER_REGEX);
            return new Pair<String, String>(parts[1], parts[0]);
        } else {
            return new Pair<String, String>(userNameInput, getDomain());
        }
    }

    @Override
    protected void addCustomContextAttributes(Hashtable<String, String> env) {
        /*
         * tokenGroups holds binary SIDs, so it must be returned as a byte
         * array rather than a string
         */
        env.put("java.naming.ldap.attributes.binary", "tokenGroups");
    }

    @Override
    protected String getGroupIdentifier() {
        // The group identifier defaults to cn when it is not configured.
        return getWithDefault(GROUP_IDENTIFIER, "cn");
    }

    @Override
    protected String getUserFilter() {
        // {0} is replaced by the escaped local part in getUserSearchResult.
        return getWithDefault(USER_FILTER, "(&(objectClass=user)(sAMAccountName={0}))");
    }

    @Override
    protected String getUserNameAttribute() {
        // The canonical name is read from sAMAccountName unless configured otherwise, then
        // prefixed with the domain by getUserName.
        return getWithDefault(USER_NAME_ATTRIBUTE, "sAMAccountName");
    }

    protected String getDomain() {
        // Read straight from the config map, so this is null when the domain key is absent.
        return config.get(ADConfigurationAttributes.DOMAIN);
    }

    @Override
    public Set<String> getAllGroups() {
        // Only group names are kept, so a name shared by several DNs appears once. The result
        // cannot be modified by callers.
        final Map<String, String> allGroupsMap = getAllGroups(getAdminContext(), getAllGroupsFilter());
        final Collection<String> values = allGroupsMap.values();
        return Collections.unmodifiableSet(new HashSet<String>(values));
    }
}
