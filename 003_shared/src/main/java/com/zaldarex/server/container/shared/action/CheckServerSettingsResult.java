/*
 * Reply bundling what the client needs at start: an ok flag, initialisation details, the user and
 * profile, whether security is on, permissions per domain, the domain list with an initial
 * selection, and a help URL. The constructor sets every field once, and getters read them.
 */
package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.datamodel.ClientInitialisationDetails;
import com.zaldarex.server.container.shared.datamodel.DomainId;
import com.zaldarex.server.container.shared.datamodel.DomainReference;
import com.zaldarex.server.container.shared.datamodel.Permission;
import com.zaldarex.server.container.shared.datamodel.User;
import com.zaldarex.server.container.shared.datamodel.UserProfileDetails;

import java.util.List;
import java.util.Map;
import java.util.Set;

import net.customware.gwt.dispatch.shared.Result;

public class CheckServerSettingsResult implements Result {

    private boolean ok;
    private ClientInitialisationDetails clientInitialisationDetails;
    private User user;
    private UserProfileDetails userProfile;
    private Map<DomainId, Set<Permission>> userPermissions;
    private boolean securityEnabled;
    private List<DomainReference> domains;
    /**
     * Kept separately from domains; the constructor does not check that it appears in that list.
     */
    private DomainReference initialDomainSelection;
    private String helpUrl;

    /**
     * Leaves every field at its default: ok and securityEnabled false, all references null.
     */
    CheckServerSettingsResult() {
    }

    /**
     * Parameter order differs from field order, with securityEnabled before userPermissions. The
     * ok and securityEnabled booleans sit at the first and fifth positions, so swapping them still
     * compiles; check positions when adding parameters.
     */
    public CheckServerSettingsResult(boolean ok, ClientInitialisationDetails clientInitialisationDetails, User user,
                                     UserProfileDetails userProfile, boolean securityEnabled,
                                     Map<DomainId, Set<Permission>> userPermissions,
                                     List<DomainReference> domains, DomainReference initialDomainSelection,
                                     String helpUrl) {
        this.ok = ok;
        this.clientInitialisationDetails = clientInitialisationDetails;
        this.user = user;
        this.userProfile = userProfile;
        this.securityEnabled = securityEnabled;
        this.userPermissions = userPermissions;
        this.domains = domains;
        this.initialDomainSelection = initialDomainSelection;
        this.helpUrl = helpUrl;
    }

    public boolean isOk() {
        return ok;
    }

    public ClientInitialisationDetails getClientInitialisationDetails() {
        return clientInitialisationDetails;
    }

    public User getUser() {
        return user;
    }

    public UserProfileDetails getUserProfile() {
        return userProfile;
    }

    public boolean isSecurityEnabled() {
        return securityEnabled;
    }

    public String getHelpUrl() {
        return helpUrl;
    }

    /**
     * Returns the userPermissions field, a map from domain id to that user's permission set.
     */
    public Map<DomainId, Set<Permission>> getPermissions() {
        return userPermissions;
    }

    public List<DomainReference> getDomains() {
        return domains;
    }

    public DomainReference getInitialDomainSelection() {
        return initialDomainSelection;
    }
}
