package com.zaldarex.server.container.server.rest.domains;

import java.util.List;

/**
 * The list of domains returned by the domains REST API.
 */
public class Domains {

	/**
	 * Each element is normally a reference built with a name and href.
	 */
	public List<Domain> domains;

	/**
	 * Used when the body is read from JSON.
	 */
	Domains() {
	}

	public Domains(List<Domain> domains) {
		this.domains = domains;
	}
}
