/*
 * Carries the user a command runs as and that user's security token; both fields are final and set
 * only by the constructor.
 */
package com.zaldarex.server.container.server.context;

import com.zaldarex.server.container.shared.datamodel.SecurityToken;
import com.zaldarex.server.container.shared.datamodel.User;

public class CommandContext
{
    private final User user;
    /**
     * May be null: the per-thread default context built by ThreadContextService has no token.
     */
    private final SecurityToken securityToken;

    public CommandContext(User user, SecurityToken securityToken)
    {
        this.user = user;
        this.securityToken = securityToken;
    }

    public User getUser()
    {
        return user;
    }

    public SecurityToken getSecurityToken()
    {
        return securityToken;
    }
}
