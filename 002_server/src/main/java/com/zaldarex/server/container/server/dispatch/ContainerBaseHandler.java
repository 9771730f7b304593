package com.zaldarex.server.container.server.dispatch;

import com.zaldarex.server.container.shared.action.Action;

import net.customware.gwt.dispatch.server.ExecutionContext;
import net.customware.gwt.dispatch.server.SimpleActionHandler;
import net.customware.gwt.dispatch.shared.DispatchException;
import net.customware.gwt.dispatch.shared.Result;

/**
 * Superclass for all permissioned GWT action handlers.
 * The dispatcher only registers handlers that specify the permission
 * required to execute their action.
 */
public abstract class ContainerBaseHandler<A extends Action<R>, R extends Result>
    extends SimpleActionHandler<A, R>
    implements PermissionedActionHandler<A, R> {

    /**
     * Re-declared abstract so every subclass must supply its own execute.
     */
    @Override
    public abstract R execute(A action, ExecutionContext context)
        throws DispatchException;
}
