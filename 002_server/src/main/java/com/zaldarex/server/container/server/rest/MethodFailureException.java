/*
 * Unchecked exception that the REST exception resolver answers with 424 Failed Dependency and the
 * message text, as long as the message is not null.
 */
package com.zaldarex.server.container.server.rest;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

@ResponseStatus(HttpStatus.FAILED_DEPENDENCY)
public class MethodFailureException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public MethodFailureException(String message) {
		super(message);
	}

}
