package com.zaldarex.server.container.server.rest.domains;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.zaldarex.server.container.server.rest.environments.Environments;

/**
 * A domain in the domains REST API: either a reference to a domain (its name and a link to it),
 * or the domain itself with its description and environments. It is also the body of create and
 * update requests, of which only the name and description are read. Unset members are left out
 * of the JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Domain {

	/**
	 * Left null in a reference and omitted from the JSON.
	 */
	public String id;

	public String name;

	public String href;

	public String description;

	public Environments environments;

	/**
	 * Used when the body is read from JSON.
	 */
	Domain() {
	}

	/**
	 * A reference to a domain.
	 * 
	 * @param name the name of the domain
	 * @param href the link to the domain, relative to the list of domains
	 */
	public Domain(String name, String href) {
		// The id, description and environments stay null, so only name and href appear in the
		// JSON.
		this.name = name;
		this.href = href;
	}

	public Domain(String id, String name, String href, String description) {
		this.id = id;
		this.name = name;
		this.href = href;
		this.description = description;
	}

	/**
	 * The full form has no href, so it is omitted.
	 */
	public Domain(String id, String name, String description, Environments environments) {
		this.id = id;
		this.name = name;
		this.description = description;
		this.environments = environments;
	}
}
