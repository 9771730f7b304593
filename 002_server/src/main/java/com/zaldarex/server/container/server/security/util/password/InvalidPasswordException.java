/*
 * Checked exception thrown when an encoded password string cannot be decoded.
 */
package com.zaldarex.server.container.server.security.util.password;

public class InvalidPasswordException extends Exception {

    /**
     * UID
     */
    private static final long serialVersionUID = 1L;

    public InvalidPasswordException(String message) {
        super(message);
    }

}
