/*
 * Immutable result of an authentication check that carries the outcome together with the user and
 * token it applies to. Only code in the security package can create one.
 */
package com.zaldarex.server.container.server.security;

import com.zaldarex.server.container.shared.datamodel.SecurityToken;
import com.zaldarex.server.container.shared.datamodel.User;

public final class AuthenticationResponse {
	private final boolean authenticated;
	private final User user;
	private final SecurityToken token;

	AuthenticationResponse(final boolean authenticated, final User user, final SecurityToken token) {
		this.authenticated = authenticated;
		this.user = user;
		this.token = token;
	}

	public boolean isAuthenticated() {
		return this.authenticated;
	}

	public User getUser() {
		return this.user;
	}

	public SecurityToken getToken() {
		return this.token;
	}
}
