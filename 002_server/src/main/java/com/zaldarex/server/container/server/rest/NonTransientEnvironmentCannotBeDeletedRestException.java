/*
 * Checked exception reported to REST clients as 405 Method Not Allowed when an environment
 * deletion is refused; its message names the environment and its domain.
 */
package com.zaldarex.server.container.server.rest;

import com.zaldarex.server.container.shared.datamodel.EnvironmentReference;

import java.text.MessageFormat;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * Exception{@link ResponseStatus} information is used by {@link RestExceptionResolver}
 * when the exception crosses the REST API boundary.
 */
@ResponseStatus(HttpStatus.METHOD_NOT_ALLOWED)
public class NonTransientEnvironmentCannotBeDeletedRestException extends Exception {

	private static final long serialVersionUID = 1L;

	public NonTransientEnvironmentCannotBeDeletedRestException(EnvironmentReference environmentReference) {
		// The formatted message is never null, so the resolver's annotation fallback builds a
		// response for this exception.
		super(MessageFormat.format("Environment {0} in domain {1} was not deleted. Only environments with a base-environment may be deleted via the REST API.",
				environmentReference.name, environmentReference.domain.name));
	}
}
