package com.zaldarex.server.container.shared.dispatch;

import com.zaldarex.server.container.shared.action.Action;
import com.zaldarex.server.container.shared.datamodel.Permission;

import java.util.Set;

import net.customware.gwt.dispatch.shared.DispatchException;
import net.customware.gwt.dispatch.shared.Result;

/**
 * The action was refused because its caller lacks the permission it needs. It carries the
 * permissions the caller does hold.
 */
public class NotCapableException extends DispatchException {

    private static final long serialVersionUID = 1L;

    private Action<? extends Result> action;
    private Set<Permission> permissions;

    /**
     * GWT RPC needs a no-argument constructor to rebuild this on the client; the fields stay
     * non-final so deserialisation can fill them.
     */
    NotCapableException() {
    }

    public NotCapableException(Action<? extends Result> action, Set<Permission> permissions) {
        // The action must not be null, since its class name goes into the message.
        super("Not permitted: " + action.getClass().getName());
        this.action = action;
        // The set is kept as given, so later changes to it show through getPermissions.
        this.permissions = permissions;
    }

    public Action<? extends Result> getAction() {
        return action;
    }

    public Set<Permission> getPermissions() {
        return permissions;
    }
}
