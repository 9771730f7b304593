package com.zaldarex.server.container.shared.dispatch;

import net.customware.gwt.dispatch.shared.DispatchException;

/**
 * An action failed on the server; the message says why.
 */
public class ServerSideException extends DispatchException {

    private static final long serialVersionUID = 1L;

    /**
     * GWT RPC needs a no-argument constructor; an exception made this way has a null message.
     */
    ServerSideException() {
    }

    public ServerSideException(String message) {
        super(message);
    }
}
