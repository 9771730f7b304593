/*
 * Checked exception thrown when a password string has no algorithm id or its id is not registered.
 */
package com.zaldarex.server.container.server.security.util.password;

public class UnknownAlgorithmException extends Exception {

    /**
     * UID
     */
    private static final long serialVersionUID = 1L;

    public UnknownAlgorithmException(String message) {
        super(message);
    }

}
