/*
 * Produces token ids as random version-4 UUID strings of 36 characters.
 */
package com.zaldarex.server.container.server.security.token;

import java.util.UUID;

public class UUIDTokenGenerator implements TokenGenerator {

	@Override
	public String generateToken() {
		return UUID.randomUUID().toString();
	}
}
