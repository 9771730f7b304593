/*
 * Checked exception for an environment delete that was refused because the environment is in use;
 * Spring answers it with HTTP 424 Failed Dependency.
 */
package com.zaldarex.server.container.server.rest;

import com.zaldarex.server.container.shared.datamodel.EnvironmentReference;

import java.text.MessageFormat;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

@ResponseStatus(HttpStatus.FAILED_DEPENDENCY)
public class EnvironmentInUseRestException  extends Exception {
	private static final long serialVersionUID = 1L;

	public EnvironmentInUseRestException(EnvironmentReference environmentReference) {
		// The message names both the environment and its domain, e.g. environment "test" in domain
		// "sales" gives "Environment test in domain sales was not deleted because it was in use".
		super(MessageFormat.format("Environment {0} in domain {1} was not deleted because it was in use", environmentReference.name, environmentReference.domain.name));
	}
}
