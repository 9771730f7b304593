package com.zaldarex.server.container.server.security.token;

import com.zaldarex.server.container.shared.datamodel.AuthenticationRecord;
import com.zaldarex.server.container.shared.datamodel.SecurityToken;

import java.util.Collection;

/**
 * Service for generating and revoking authentication tokens.
 */
public interface TokenService {
	/**
	 * Timeout value for a token that never expires.
	 */
	public static final long FOREVER = Long.MAX_VALUE;

	public SecurityToken generateNonPersistentToken();
	/**
	 * timeout is an absolute expiry time in epoch milliseconds, not an interval.
	 */
	public AuthenticationRecord generatePersistentToken(String userId, long timeout, String description);
	public void revokeToken(SecurityToken securityToken);
	/**
	 * If resetTimeout is true and the token is known, its timeout interval will be reset 
	 * in addition to returning the ValidationResponse.
	 */
	public ValidationResponse validateToken(SecurityToken securityToken, boolean resetTimeout);
	public Collection<AuthenticationRecord> getPersistentAuthenticationRecords();
	/**
	 * Interval in milliseconds added to the current time when a timeout is reset.
	 */
	public long getTokenExpiryInterval();

	/**
	 * Public mutable fields; user is null whenever valid is false.
	 */
	static class ValidationResponse {
		public boolean valid;
		public String user;

		public ValidationResponse(boolean valid, String user){
			this.valid = valid;
			this.user = user;
		}
	}
}
