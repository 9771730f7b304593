/*
 * Answers permission checks by first consulting the domain-security switch. Only when that switch
 * is on does it build a SecurityContext from the token and domain. It then asks the permission
 * service that the factory returns for that context.
 */
package com.zaldarex.server.container.server.security;

import com.zaldarex.server.container.server.context.ContextService;
import com.zaldarex.server.container.server.security.util.SecurityEnablementService;
import com.zaldarex.server.container.shared.datamodel.DomainId;
import com.zaldarex.server.container.shared.datamodel.Permission;
import com.zaldarex.server.container.shared.datamodel.SecurityToken;

public class PermissionCheckServiceImpl implements PermissionCheckService {

    private final ContextService contextService;
    private final PermissionsServiceFactory permissionsServiceFactory;
    private final SecurityEnablementService securityEnablementService;

    public PermissionCheckServiceImpl(final ContextService contextService,
                                final PermissionsServiceFactory permissionsServiceFactory,
                                final SecurityEnablementService securityEnablementService) {
        this.contextService = contextService;
        this.permissionsServiceFactory = permissionsServiceFactory;
        this.securityEnablementService = securityEnablementService;
    }

    @Override
    public boolean checkPermission(final Permission permission, final DomainId domainId) {
        // Reads the token from the current command context and delegates to the three-argument
        // form.
        final SecurityToken securityToken = contextService.getCommandContext().getSecurityToken();
        return checkPermission(permission, domainId, securityToken);
    }

    @Override
    public boolean checkPermission(final Permission permission,
                                   final DomainId domainId,
                                   final SecurityToken securityToken) {
        // With domain security off, every permission is granted without looking at the token. With
        // it on, the factory throws UnauthorizedException for an unauthenticated token when user
        // security is enabled, and returns a grant-all service when user security is disabled.
        final boolean domainSecurityEnabled = securityEnablementService.isDomainSecurityEnabled();

        if (domainSecurityEnabled) {

            final SecurityContext context = new SecurityContext(securityToken, domainId);
            final PermissionsService permissionService = permissionsServiceFactory.getPermissionService(context);

            return permissionService.isPermissioned(permission);
        }
        else {
            return true;
        }
    }

}
