package com.zaldarex.server.container.shared.security;

import com.zaldarex.server.container.shared.datamodel.DomainId;
import com.zaldarex.server.container.shared.datamodel.SecurityToken;

/**
 * The caller's token and the domain its permissions are judged in (null for the server scope).
 */
public interface HasSecurityContext {

    SecurityToken getSecurityToken();

    DomainId getDomainId();

}
