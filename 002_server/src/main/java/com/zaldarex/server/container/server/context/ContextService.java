/*
 * Contract for setting, reading and clearing a command context (user and token) and a REST context
 * (protocol and client versions).
 */
package com.zaldarex.server.container.server.context;

import com.zaldarex.server.container.shared.datamodel.SecurityToken;
import com.zaldarex.server.container.shared.datamodel.User;

public interface ContextService
{
    public CommandContext getCommandContext();

    public void setUpCommandContext(User user, SecurityToken securityToken);

    public void clearCommandContext();

    public RestContext getRestContext();

    public void setRestContext(RestContext restContext);

    public void clearRestContext();
}
