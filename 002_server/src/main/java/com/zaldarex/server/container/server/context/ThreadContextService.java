/*
 * Keeps each thread's command and REST contexts in static ThreadLocals, so all instances share one
 * per-thread state. A thread with no command context gets one for the default user with a null
 * token. Its REST context starts as null.
 */
package com.zaldarex.server.container.server.context;

import com.zaldarex.server.container.shared.datamodel.SecurityToken;
import com.zaldarex.server.container.shared.datamodel.User;

public class ThreadContextService
        implements
        ContextService
{

    private static final ThreadLocal<CommandContext> USER_CONTEXT = new ThreadLocal<CommandContext>() {

        @Override
        protected CommandContext initialValue()
        {
            return new CommandContext(User.getDefaultUser(), null);
        }
    };

    private static final ThreadLocal<RestContext> REST_CONTEXT = new ThreadLocal<RestContext>() {

        @Override
        protected RestContext initialValue()
        {
            return null;
        }
    };

    @Override
    public CommandContext getCommandContext()
    {
        return USER_CONTEXT.get();
    }

    @Override
    public void setUpCommandContext(
            User user,
            SecurityToken securityToken)
    {
        // The rejection means any context set here has a user; the token may still be null.
        if (user == null)
        {
            throw new IllegalArgumentException("User must not be null");
        }

        USER_CONTEXT.set(new CommandContext(user, securityToken));
    }

    @Override
    public void clearCommandContext()
    {
        // After removal, the next get rebuilds the default-user context through initialValue
        // instead of returning null.
        USER_CONTEXT.remove();
    }

    @Override
    public RestContext getRestContext()
    {
        return REST_CONTEXT.get();
    }

    @Override
    public void setRestContext(
            RestContext restContext)
    {
        REST_CONTEXT.set(restContext);
    }

    @Override
    public void clearRestContext()
    {
        REST_CONTEXT.remove();
    }
}
