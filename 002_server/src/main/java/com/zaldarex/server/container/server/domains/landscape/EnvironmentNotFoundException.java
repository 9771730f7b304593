/*
 * Unchecked not-found error for an environment. Its description is fixed at construction from a
 * template's name or an ID's name field.
 */
package com.zaldarex.server.container.server.domains.landscape;

import com.zaldarex.server.container.server.datamodel.Environment;
import com.zaldarex.server.container.shared.datamodel.EnvironmentId;

public class EnvironmentNotFoundException extends DomainOrEnvironmentNotFoundException {

	private static final long serialVersionUID = 1L;

	private final String environmentDescription;

	/**
	 * Example: a template named "qa" gives "The environment named qa could not be found". A
	 * template whose name is null gives "named null".
	 */
	public EnvironmentNotFoundException(Environment templateEnvironment) {

		if (templateEnvironment == null) {
			environmentDescription = "with null template";
		}
		else {
			environmentDescription = "named " + templateEnvironment.getName();
		}
	}

	/**
	 * A null ID gives "with null ID"; otherwise the ID's name field is used in the same way as a
	 * template's name.
	 */
	public EnvironmentNotFoundException(EnvironmentId environmentId) {

		if (environmentId == null) {
			environmentDescription = "with null ID";
		}
		else {
			environmentDescription = "named " + environmentId.name;
		}
	}

	@Override
	public String getMessage() {
		return "The environment " + environmentDescription + " could not be found";
	}
}
