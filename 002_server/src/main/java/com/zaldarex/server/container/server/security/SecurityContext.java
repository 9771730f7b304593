/*
 * Mutable pair of security token and domain id that PermissionsServiceFactory reads to choose a
 * permission service.
 */
package com.zaldarex.server.container.server.security;

import com.zaldarex.server.container.shared.datamodel.DomainId;
import com.zaldarex.server.container.shared.datamodel.SecurityToken;
import com.zaldarex.server.container.shared.security.HasSecurityContext;

public class SecurityContext implements HasSecurityContext {

    /**
     * A single shared instance with no token and NA_DOMAIN. Because the class has setters,
     * changing it affects every holder of INTERNAL.
     */
    public static final SecurityContext INTERNAL = new SecurityContext(null,
                                                                        PermissionsServiceFactory.NA_DOMAIN);

    private SecurityToken securityToken;
    private DomainId domainId;

    public SecurityContext(final SecurityToken securityToken,
                           final DomainId domainId) {
        this.securityToken = securityToken;
        this.domainId = domainId;
    }

    @Override
    public SecurityToken getSecurityToken() {
        return securityToken;
    }

    @Override
    public DomainId getDomainId() {
        return domainId;
    }

    public void setSecurityToken(final SecurityToken securityToken) {
        this.securityToken = securityToken;
    }

    public void setDomainId(final DomainId domainId) {
        this.domainId = domainId;
    }

    @Override
    public String toString() {
        return "SecurityContext [securityToken=" + securityToken + ", domainId=" + domainId + "]";
    }

}
