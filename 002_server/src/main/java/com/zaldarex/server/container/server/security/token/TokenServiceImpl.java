/*
 * Issues, validates, lists and revokes persistent tokens, delegating storage to an
 * AuthenticationRecordStore and id creation to a TokenGenerator. Generated ids get a "P:" prefix
 * before they are stored. Validation looks the token up in the store and may renew its expiry by
 * writing the record back. expireTokens asks the store to drop expired records and logs how many
 * went.
 */
package com.zaldarex.server.container.server.security.token;

import com.zaldarex.server.container.shared.datamodel.AuthenticationRecord;
import com.zaldarex.server.container.shared.datamodel.SecurityToken;

import java.util.Collection;
import java.util.logging.Logger;

/**
 * Service that provides means to generate and query tokens.
 * Clients should revoke tokens when they have finished with them.
 */
public class TokenServiceImpl implements TokenService {

	private static final Logger logger = Logger.getLogger(TokenServiceImpl.class.getName());
	/**
	 * Marks stored token ids; with the UUID generator a token reads P: followed by 36 characters.
	 */
	private final static String PERSISTENT_PREFIX = "P:";

	private final AuthenticationRecordStore tokenStore;
	private final TokenGenerator tokenGenerator;
	/**
	 * Interval in milliseconds added to the current time when validateToken renews a record.
	 */
	private final long tokenTimeoutMilliseconds;

	public TokenServiceImpl(AuthenticationRecordStore tokenStore, TokenGenerator tokenGenerator, long tokenTimeoutMilliseconds) {
		this.tokenStore = tokenStore;
		this.tokenGenerator = tokenGenerator;
		this.tokenTimeoutMilliseconds = tokenTimeoutMilliseconds;
	}

	@Override
	public SecurityToken generateNonPersistentToken() {
		throw new IllegalStateException("NonPersistent tokens not supported yet!");
	}

	@Override
	public AuthenticationRecord generatePersistentToken(String userId, long timeoutTimestamp, String description) {
		String tokenId = tokenGenerator.generateToken();
		SecurityToken token = new SecurityToken(PERSISTENT_PREFIX + tokenId);
		return tokenStore.storeToken(token, userId, timeoutTimestamp, description);
	}

	@Override
	public void revokeToken(SecurityToken securityToken) {
		// The store's boolean result is dropped, so revoking an unknown token has no visible
		// effect.
		tokenStore.deleteToken(securityToken);
	}

	@Override
	public ValidationResponse validateToken(SecurityToken securityToken, boolean resetTimeout) {
		// A null token is rejected without a store lookup.
		if(securityToken == null){
			return new ValidationResponse(false, null);
		}
		
		// Any record the store returns counts as valid; this method does not compare its expiry
		// with the current time.
		AuthenticationRecord authenticationRecord = tokenStore.getAuthenticationRecord(securityToken);
		if(authenticationRecord != null) {
			// Renewing rewrites the record with expiry now plus the interval, e.g. 1800000 ms
			// gives a half-hour window from this call; this replaces any longer original expiry,
			// except FOREVER, which is kept.
			if(resetTimeout && authenticationRecord.expiry != FOREVER) {
				// The record is written back with the same token, user name and description; only
				// the expiry changes.
				tokenStore.storeToken(authenticationRecord.token, authenticationRecord.userId.name,
						System.currentTimeMillis() + getTokenExpiryInterval(), authenticationRecord.description);
			}
			return new ValidationResponse(true, authenticationRecord.userId.name);
		}

		return new ValidationResponse(false, null);
	}

	@Override
	public Collection<AuthenticationRecord> getPersistentAuthenticationRecords() {
		return tokenStore.getTokens();
	}

	@Override
	public long getTokenExpiryInterval() {
		return tokenTimeoutMilliseconds;
	}

	public void expireTokens() {
		// The store returns how many records it removed; zero produces no log line.
		int expired = tokenStore.expireTokens();
		if (expired > 0) {
			logger.info("Expired: " + expired + " persistent tokens");
		}
	}


}
