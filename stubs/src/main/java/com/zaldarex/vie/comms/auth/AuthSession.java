// Stand-in for the maker's comms library: only the members this server calls.
package com.zaldarex.vie.comms.auth;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A session token and the user it belongs to, as the auth endpoints return it in JSON:
 * {"access_token": "...", "token_type": "urn:jazz:params:oauth:token-type:session", "user_id": "..."}.
 */
public class AuthSession {

	/**
	 * The token type a client names when it hands the token back to continue the session.
	 */
	private static final String SESSION_TOKEN_TYPE = "urn:jazz:params:oauth:token-type:session";

	private final String accessToken;
	private final String userId;

	/**
	 * @param accessToken	the session token
	 * @param userId		name of the user the token belongs to; empty when there is none
	 */
	public AuthSession(String accessToken, String userId) {
		this.accessToken = accessToken;
		this.userId = userId;
	}

	@JsonProperty("access_token")
	public String getAccessToken() {
		return accessToken;
	}

	@JsonProperty("token_type")
	public String getTokenType() {
		return SESSION_TOKEN_TYPE;
	}

	@JsonProperty("user_id")
	public String getUserId() {
		return userId;
	}
}
