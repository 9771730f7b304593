/*
 * Runtime exception, thrown when a token belongs to another user, that Spring answers with HTTP
 * 401.
 */
package com.zaldarex.server.authorization;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

@ResponseStatus(value = HttpStatus.UNAUTHORIZED)
public class BadTokenException extends RuntimeException {

	private static final long serialVersionUID = 1L;
}
