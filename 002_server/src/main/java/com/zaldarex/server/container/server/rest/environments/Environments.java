package com.zaldarex.server.container.server.rest.environments;

import java.util.List;

/**
 * A list of environments, or of references to them, in the REST API.
 */
public class Environments {

	/**
	 * Either full environments or references; null members of each are omitted.
	 */
	public List<Environment> environments;

	/**
	 * Used when the body is read from JSON.
	 */
	Environments() {
	}

	public Environments(List<Environment> environments) {
		this.environments = environments;
	}
}
