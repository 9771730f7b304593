/*
 * Persistence contract behind the token service. storeToken both creates records and rewrites them
 * on renewal, and expireTokens reports how many expired records were removed.
 */
package com.zaldarex.server.container.server.security.token;

import com.zaldarex.server.container.shared.datamodel.AuthenticationRecord;
import com.zaldarex.server.container.shared.datamodel.SecurityToken;

import java.util.List;

public interface AuthenticationRecordStore {

	public AuthenticationRecord storeToken(SecurityToken token, String userId, long timeout, String description);

	public boolean deleteToken(SecurityToken token);

	public AuthenticationRecord getAuthenticationRecord(SecurityToken token);

	List<AuthenticationRecord> getTokens();

	int expireTokens();
}
