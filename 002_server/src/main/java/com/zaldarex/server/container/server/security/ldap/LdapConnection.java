package com.zaldarex.server.container.server.security.ldap;

import java.util.Hashtable;

import javax.naming.ldap.LdapContext;

/**
 * A connection is opened once, used through its root context, then closed.
 */
public interface LdapConnection {
	
	/**
	 * Open a connection to a directory service.
	 * @param env Additional attributes describing how to open a connection. 
	 * @throws LdapConnectionException
	 */
	void open(Hashtable<String, String> env) throws LdapConnectionException;
	
	/**
	 * @return The root directory context of this LDAP connection
	 */
	LdapContext getRootDirContext();
	
	/**
	 * @return The principals this connection authenticates as
	 */
	Iterable<String> getPrincipals();
	
	/**
	 * Close the connection to the directory service
	 * @throws LdapConnectionException
	 */
	void close() throws LdapConnectionException;

}
