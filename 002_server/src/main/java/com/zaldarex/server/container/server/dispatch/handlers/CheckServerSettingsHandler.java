/*
 * Answers a client's start-up check with what the client needs to render: the user, their profile,
 * whether user security is on, permissions per domain, the visible domains, the domain to select
 * first and a help URL. execute authenticates the action's token. Only when that succeeds, or when
 * user security is off, does it load domain references and the profile, choose an initial domain
 * and gather permissions. The chosen domain feeds a new security context, which
 * getPermissionsForAllDomains uses to list domains and ask a per-domain permission service through
 * findPermissions.
 */
package com.zaldarex.server.container.server.dispatch.handlers;

import com.zaldarex.server.container.server.ServerStartup;
import com.zaldarex.server.container.server.datamodel.Domain;
import com.zaldarex.server.container.server.dispatch.ContainerBaseHandler;
import com.zaldarex.server.container.server.dispatch.DispatchServlet;
import com.zaldarex.server.container.server.domains.DomainService;
import com.zaldarex.server.container.server.security.AuthenticationResponse;
import com.zaldarex.server.container.server.security.AuthenticationService;
import com.zaldarex.server.container.server.security.PermissionsService;
import com.zaldarex.server.container.server.security.PermissionsServiceFactory;
import com.zaldarex.server.container.server.security.SecurityContext;
import com.zaldarex.server.container.server.security.util.SecurityEnablementService;
import com.zaldarex.server.container.server.userprofile.UserProfileService;
import com.zaldarex.server.container.shared.action.CheckServerSettingsAction;
import com.zaldarex.server.container.shared.action.CheckServerSettingsResult;
import com.zaldarex.server.container.shared.datamodel.DomainId;
import com.zaldarex.server.container.shared.datamodel.DomainReference;
import com.zaldarex.server.container.shared.datamodel.Permission;
import com.zaldarex.server.container.shared.datamodel.SecurityToken;
import com.zaldarex.server.container.shared.datamodel.User;
import com.zaldarex.server.container.shared.datamodel.UserProfileDetails;
import com.zaldarex.server.container.shared.security.HasSecurityContext;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import net.customware.gwt.dispatch.server.ExecutionContext;
import net.customware.gwt.dispatch.shared.DispatchException;

public class CheckServerSettingsHandler extends
        ContainerBaseHandler<CheckServerSettingsAction, CheckServerSettingsResult> {
    private static final Logger logger = Logger.getLogger(CheckServerSettingsHandler.class.getName());
    private final AuthenticationService authenticationService;
    private final PermissionsServiceFactory permissionServiceFactory;
    private final DomainService domainService;
    private final UserProfileService userProfileService;
    /**
     * Checked separately from authenticationService.isUserSecurityEnabled; this service alone
     * decides whether getPermissionsForAllDomains computes anything or returns null.
     */
    private final SecurityEnablementService securityEnablementService;
    /**
     * Used here only to supply the help URL sent back to the client.
     */
    private final ServerStartup serverStartup;

    public CheckServerSettingsHandler(AuthenticationService authenticationService,
            PermissionsServiceFactory permissionServiceFactory, DomainService domainService,
            UserProfileService userProfileService, SecurityEnablementService securityEnablementService,
            ServerStartup serverStartup) {
        this.authenticationService = authenticationService;
        this.permissionServiceFactory = permissionServiceFactory;
        this.domainService = domainService;
        this.userProfileService = userProfileService;
        this.securityEnablementService = securityEnablementService;
        this.serverStartup = serverStartup;
    }

    /**
     * Works in a fixed order: authenticate, then, if allowed, load domains, profile, initial
     * domain and permissions. When the gate below is not passed, the client receives an empty
     * permissions map and null domains, profile and initial selection.
     */
    @Override
    public CheckServerSettingsResult execute(final CheckServerSettingsAction action, final ExecutionContext context)
            throws DispatchException {
        logger.finest("Checking server settings - ok");
        // The user is read from this response before the gate, so whatever user it carries is
        // returned even when authentication fails.
        AuthenticationResponse authenticationResponse =
                authenticationService.isAuthenticated(action.getSecurityToken(), false);
        User user = authenticationResponse.getUser();

        // These are the defaults returned when the gate below is not passed.
        Map<DomainId, Set<Permission>> permissions = new HashMap<>();
        List<DomainReference> domainReferences = null;
        DomainReference initialDomainSelection = null;
        UserProfileDetails userProfile = null;
        if (authenticationResponse.isAuthenticated() ||
        // If security is disabled, consider the user as authenticated
        // so permissions etc can be fetched so menu items can render
                !(authenticationService.isUserSecurityEnabled())) {

            domainReferences = domainService.getDomainReferences(action);
            userProfile = userProfileService.getUserProfile(user.getName());

            HasSecurityContext securityContext;
            // With at least one visible domain, the initial selection is the profile's default
            // domain if that domain is visible, else the first listed. For example, a default of X
            // with visible [A, X] selects X, while a default of Y selects A.
            if (domainReferences.size() > 0) {
                if (userProfile != null) {
                    DomainReference defaultDomain = userProfile.domain;
                    // need to check if their default domain is visible to them
                    initialDomainSelection = domainIsVisible(defaultDomain,
                            domainReferences) ? defaultDomain : null;
                }
                if (initialDomainSelection == null) {
                    // revert to first domain in the list
                    initialDomainSelection = domainReferences.get(0);
                }
                // Permissions are then looked up under a context that pairs the caller's token
                // with the chosen domain's logical identifier.
                securityContext =
                        new SecurityContext(action.getSecurityToken(), initialDomainSelection.getLogicalIdentifier());
            } else {
                // With no visible domains, the action itself serves as the security context.
                securityContext = action;
            }
            // Replaces the empty default map, and becomes null when the enablement service reports
            // security off.
            permissions = getPermissionsForAllDomains(securityContext);
        }

        // The help URL is read outside the gate, so unauthenticated callers receive it too.
        String helpUrl = serverStartup.getHelpUrl();
        // The first argument is fixed at true on every path that reaches here, so a failed
        // authentication shows only through the other fields.
        return new CheckServerSettingsResult(true,
                DispatchServlet.getClientInitialisationDetails(),
                user,
                userProfile,
                authenticationService.isUserSecurityEnabled(),
                permissions,
                domainReferences,
                initialDomainSelection, helpUrl);
    }

    /**
     * Matches on logical identifier, not object identity, so a profile's stored reference counts
     * as visible when any listed reference shares its identifier. A null domain is never visible.
     */
    private boolean domainIsVisible(DomainReference domain, List<DomainReference> visibleDomains) {
        boolean outcome = false;
        if (domain != null) {
            for (DomainReference visibleDomain : visibleDomains) {
                if (domain.getLogicalIdentifier().equals(visibleDomain.getLogicalIdentifier())) {
                    outcome = true;
                    break;
                }
            }
        }
        return outcome;
    }

    /**
     * Returns null when the enablement service reports security off, and an empty map when the
     * context's token fails authentication. It returns one entry keyed by null when the user has
     * no domains, and otherwise one entry per domain, keyed by a DomainId built from the domain's
     * id.
     */
    public Map<DomainId, Set<Permission>> getPermissionsForAllDomains(HasSecurityContext userSecurityContext) {
        if (securityEnablementService.isSecurityEnabled()) {
            Map<DomainId, Set<Permission>> allPermissions = new HashMap<DomainId, Set<Permission>>();
            SecurityToken securityToken = userSecurityContext.getSecurityToken();
            // Authenticates the context's token again, independently of any check the caller
            // already made.
            AuthenticationResponse response = authenticationService.isAuthenticated(securityToken, false);
            if (response.isAuthenticated()) {
                // get a list of all the available domains for this user
                List<Domain> domains = domainService.getDomains(userSecurityContext);
                // HashMap accepts a null key, so with no domains the result holds exactly one
                // entry, for the null domain.
                if (domains.isEmpty()) {
                    // just get permissions for the null domainId
                    Set<Permission> domainPermissions = findPermissions(securityToken, null);
                    allPermissions.put(null, domainPermissions);
                } else {
                    for (Domain domain : domains) {
                        DomainId domainId = new DomainId(domain.getId());
                        Set<Permission> domainPermissions = findPermissions(securityToken, domainId);
                        allPermissions.put(domainId, domainPermissions);
                    }
                }
            }
            return allPermissions;
        }
        return null;
    }

    /**
     * Builds a per-domain context so the factory returns a permission service scoped to that
     * domain; domainId may be null here.
     */
    private Set<Permission> findPermissions(SecurityToken securityToken, DomainId domainId) {
        HasSecurityContext domainSecurityContext = new SecurityContext(securityToken, domainId);
        PermissionsService permissionService = permissionServiceFactory.getPermissionService(domainSecurityContext);
        return permissionService.getPermissions();
    }

    /**
     * Reports RTCP_VIEW as the permission this action requires.
     */
    @Override
    public Permission getRequiredPermission() {
        return Permission.RTCP_VIEW;
    }

}
