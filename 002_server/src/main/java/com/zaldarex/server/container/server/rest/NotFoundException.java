package com.zaldarex.server.container.server.rest;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * This is a runtime exception that causes a 404 not found error to be returned to the REST client.
 */
@ResponseStatus(HttpStatus.NOT_FOUND)
public class NotFoundException extends RuntimeException {
	/**
	 * Only the default constructor exists, so getMessage() stays null unless a subclass sets one.
	 */
	private static final long serialVersionUID = 1L;
}
