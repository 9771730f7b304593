/*
 * Caches two security flags, read once from marker files in the working directory when the service
 * is built. Each setter first has SecurityUtils create or delete the marker file and write an
 * audit entry. Only after that does it update the cached flag, so an exception from the file step
 * leaves the cache unchanged. Changes to the files made elsewhere are not seen by an instance that
 * already exists.
 */
package com.zaldarex.server.container.server.security.util;

import com.zaldarex.server.container.server.audit.AuditService;
import com.zaldarex.server.container.shared.datamodel.SecurityConfigDetails;

public class SecurityEnablementService {

    private final AuditService auditService;
    private final String workingDirectory;
    protected boolean securityEnabled;
    protected boolean domainSecurityEnabled;

    public SecurityEnablementService(AuditService auditService, String workingDirectory) {
        this.auditService = auditService;
        this.workingDirectory = workingDirectory;
        securityEnabled = SecurityUtils.isSecurityEnabled(workingDirectory);
        domainSecurityEnabled = SecurityUtils.isDomainSecurityEnabled(workingDirectory);
    }

    public boolean isSecurityEnabled() {
        return securityEnabled;
    }

    public void setSecurityEnabled(boolean enabled) {
        SecurityUtils.setSecurityEnabled(workingDirectory, enabled, auditService);
        securityEnabled = enabled;
    }

    public boolean isDomainSecurityEnabled() {
        return domainSecurityEnabled;
    }

    public void setDomainSecurityEnabled(boolean enabled) {
        SecurityUtils.setDomainSecurityEnabled(workingDirectory, enabled, auditService);
        domainSecurityEnabled = enabled;
    }

    /**
     * Built from the cached flags, not from a new read of the files.
     */
    public SecurityConfigDetails getSecurityConfigDetails() {
        return new SecurityConfigDetails(securityEnabled, domainSecurityEnabled);
    }
}
