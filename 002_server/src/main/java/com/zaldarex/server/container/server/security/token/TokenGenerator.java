/*
 * Supplies the random identifier part of each new token.
 */
package com.zaldarex.server.container.server.security.token;

public interface TokenGenerator {

	public String generateToken();
}
