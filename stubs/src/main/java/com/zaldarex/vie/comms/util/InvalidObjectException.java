// Stand-in for the maker's comms library: only the members this server calls.
package com.zaldarex.vie.comms.util;

/**
 * Thrown when a serialised model cannot be read back into an object.
 */
public class InvalidObjectException extends Exception {

	private static final long serialVersionUID = 1L;

	public InvalidObjectException(String message) {
		super(message);
	}

	public InvalidObjectException(String message, Throwable cause) {
		super(message, cause);
	}
}
