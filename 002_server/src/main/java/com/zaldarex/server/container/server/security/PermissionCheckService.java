/*
 * Defines the contract for deciding whether a permission holds in a domain, either for the current
 * command's token or for a token passed in.
 */
package com.zaldarex.server.container.server.security;

import com.zaldarex.server.container.shared.datamodel.DomainId;
import com.zaldarex.server.container.shared.datamodel.Permission;
import com.zaldarex.server.container.shared.datamodel.SecurityToken;

public interface PermissionCheckService {
    boolean checkPermission(Permission permission, DomainId domainId);

    boolean checkPermission(Permission permission, DomainId domainId, SecurityToken token);

}
