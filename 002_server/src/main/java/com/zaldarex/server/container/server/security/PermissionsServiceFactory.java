/*
 * Chooses a PermissionsService for a token and domain from two switches: user security on the
 * authentication service and domain security on the enablement service.
 */
package com.zaldarex.server.container.server.security;

import com.zaldarex.server.authorization.UnauthorizedException;
import com.zaldarex.server.container.server.security.role.RoleService;
import com.zaldarex.server.container.server.security.util.SecurityEnablementService;
import com.zaldarex.server.container.shared.datamodel.DomainId;
import com.zaldarex.server.container.shared.datamodel.SecurityToken;
import com.zaldarex.server.container.shared.security.HasSecurityContext;

public class PermissionsServiceFactory {
    /**
     * The domain id carried by SecurityContext.INTERNAL.
     */
    public static final DomainId NA_DOMAIN = new DomainId(-1337L);

    private final AuthenticationService authenticationService;
    private final SecurityEnablementService securityEnablementService ;
    private final RoleService roleService;

    public PermissionsServiceFactory(final AuthenticationService authenticationService,
                                     final SecurityEnablementService securityEnablementService,
                                     final RoleService roleService) {
        this.authenticationService = authenticationService;
        this.securityEnablementService = securityEnablementService;
        this.roleService = roleService;
    }

    public PermissionsService getPermissionService(final HasSecurityContext hasSecurityContext) {

        final SecurityToken token = hasSecurityContext.getSecurityToken();
        final DomainId domainId = hasSecurityContext.getDomainId();

        if (authenticationService.isUserSecurityEnabled()) {
            final AuthenticationResponse response = authenticationService.isAuthenticated(token,
                                                                                           false);

            if (securityEnablementService.isDomainSecurityEnabled()) {
                if (!response.isAuthenticated()) {
                    throw new UnauthorizedException();
                } else {
                    return new PermissionsServiceWithDomainLevelSecurity(response.getUser(),
                                                                         domainId,
                                                                         roleService);
                }
            } else {
                // If the response carries no user, this service returns no permissions.
                return new PermissionsServiceNoDomainSecurity(response.getUser(),
                                                              roleService);
            }
        } else {
            return new NoSecurityPermissionsService();
        }
    }

}
