/*
 * Opens an LDAP connection with a simple bind, using the user name, password and provider URL
 * given at construction. open builds the JNDI environment and stores the resulting context.
 * getRootDirContext then returns that context and close releases it; the context stays null until
 * open succeeds.
 */
package com.zaldarex.server.container.server.security.ldap;

import java.util.Collections;
import java.util.Hashtable;

import javax.naming.AuthenticationException;
import javax.naming.Context;
import javax.naming.InvalidNameException;
import javax.naming.NamingException;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.LdapContext;

public class UsernamePasswordConnection implements LdapConnection {

	private final String userName;
	private final String password;
	private final String providerURL;
	/**
	 * Null until open succeeds, so close must not be called before a successful open.
	 */
	private LdapContext m_dirContext = null;

	public UsernamePasswordConnection(String ldapURL, String userName, String password) {
		this.userName = userName;
		this.password = password;
		this.providerURL = ldapURL;
	}

	@Override
	public void open(Hashtable<String, String> env) throws LdapConnectionException {		
		Hashtable<String, String> environment = new Hashtable<String, String>();
		environment.putAll(env);
		// These entries are put after the caller's, so they replace any matching keys in env.
		environment.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
		environment.put(Context.PROVIDER_URL, providerURL);
		environment.put(Context.REFERRAL, "follow");

		environment.put(Context.SECURITY_AUTHENTICATION, "simple");
		environment.put(Context.SECURITY_PRINCIPAL, userName);
		environment.put(Context.SECURITY_CREDENTIALS, String.valueOf(password));

		try {

			m_dirContext = new InitialLdapContext(environment, null);

		} catch (AuthenticationException e) {
			
			// Rejected credentials and a malformed principal name both count as a failed login.
			// These catches must stay ahead of the NamingException one.
			throw new LdapLoginFailedException("Failed to logon with given username and password",e);
			
		} catch (InvalidNameException e) {

			throw new LdapLoginFailedException("Failed to logon with given username and password",e);

		} catch (NamingException e) {

			throw new LdapConnectionException("Exception connecting to LDAP server", e);
		}
	}

	@Override
	public Iterable<String> getPrincipals() {
		// Always the single configured user name.
		return Collections.singleton(userName);
	}

	@Override
	public LdapContext getRootDirContext() {
		return m_dirContext;
	}

	@Override
	public void close() throws LdapConnectionException {
		try {
			m_dirContext.close();
		} catch (NamingException e) {
			throw new LdapConnectionException("Failed to close connection to: " + providerURL, e);
		}

	}

}
