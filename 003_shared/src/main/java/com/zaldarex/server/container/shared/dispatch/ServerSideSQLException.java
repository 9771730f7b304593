package com.zaldarex.server.container.shared.dispatch;

/**
 * A database operation failed on the server.
 */
public class ServerSideSQLException extends ServerSideException {

    private static final long serialVersionUID = 1L;

    /**
     * GWT RPC needs a no-argument constructor to rebuild this on the client.
     */
    ServerSideSQLException() {
    }

    /**
     * @return The innermost cause of the throwable, or the throwable itself if it has no cause.
     */
    public static Throwable getRootCause(Throwable throwable) {
        Throwable rootCause = throwable;
        // A null throwable throws NullPointerException here.
        while (rootCause.getCause() != null) {
            rootCause = rootCause.getCause();
        }
        return rootCause;
    }
}
