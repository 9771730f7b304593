/*
 * Marks a login rejected for its credentials or name, so callers can tell it from other connection
 * failures.
 */
package com.zaldarex.server.container.server.security.ldap;

public class LdapLoginFailedException extends LdapConnectionException {

	private static final long serialVersionUID = 7737835378221564267L;

	public LdapLoginFailedException(String msg) {
		super(msg, null);
	}

	public LdapLoginFailedException(String msg, Throwable cause) {
		super(msg, cause);
	}

}
