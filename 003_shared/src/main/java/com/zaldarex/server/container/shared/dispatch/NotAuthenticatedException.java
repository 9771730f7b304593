package com.zaldarex.server.container.shared.dispatch;

import com.zaldarex.server.container.shared.action.Action;
import com.zaldarex.server.container.shared.datamodel.ClientInitialisationDetails;

import net.customware.gwt.dispatch.shared.DispatchException;
import net.customware.gwt.dispatch.shared.Result;

/**
 * The action was refused because its caller is not signed in. It carries the action, so that it can
 * be sent again after signing in, and what the client needs to start.
 */
public class NotAuthenticatedException extends DispatchException {

    /**
     * Fixed, since DispatchException is a Java Exception and so Serializable.
     */
    private static final long serialVersionUID = 1L;

    private Action<? extends Result> action;
    private ClientInitialisationDetails clientInitialisationDetails;

    /**
     * For GWT serialization; leaves action and details null.
     */
    NotAuthenticatedException() {
    }

    public NotAuthenticatedException(Action<? extends Result> action, ClientInitialisationDetails clientInitialisationDetails) {
        // action must not be null, since its class name is read for the message.
        super("Not authenticated: " + action.getClass().getName());
        this.action = action;
        this.clientInitialisationDetails = clientInitialisationDetails;
    }

    /**
     * The refused action, so that it can be sent again once signed in.
     */
    public Action<? extends Result> getAction() {
        return action;
    }

    public ClientInitialisationDetails getClientInitialisationDetails() {
        return clientInitialisationDetails;
    }
}
