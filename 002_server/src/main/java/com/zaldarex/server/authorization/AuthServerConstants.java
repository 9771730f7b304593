package com.zaldarex.server.authorization;

/**
 * Path constants for the auth endpoints; each must match the value of the request mapping of the
 * same name in the controller.
 */
public class AuthServerConstants {

	// String for session signin URI
	public static final String SESSION_SIGN_IN_URI = "/session-sign-in";

	// String for token URI
	public static final String TOKEN_URI = "/token";

	// String for introspection URI
	public static final String INTROSPECTION_URI = "/introspection";

	// String for session signout URI
	public static final String SESSION_SIGN_OUT_URI = "/session-sign-out";

	// String for persistent token URI
	public static final String PERSISTENT_TOKEN_URI = "/persistent-token";
}
