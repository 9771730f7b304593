package com.zaldarex.server.container.server.rest.environments;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.zaldarex.server.container.server.rest.Tag;

import java.util.List;

/**
 * An environment in the environments REST API: either a reference to an environment (its name
 * and a link to it), or the environment itself with its base environment, description, tag
 * overrides and lock. It is also the body of create requests (the base environment and the
 * description are read) and of update requests (the tags are read). Unset members are left out
 * of the JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Environment {

	public String name;

	public String href;

	/**
	 * Given as a reference, with a name and href, not as a full environment.
	 */
	public Environment baseEnvironment;

	public String description;

	public List<Tag> tags;

	public Lock lock;

	/**
	 * Used when the body is read from JSON.
	 */
	Environment() {
	}

	/**
	 * A reference to an environment.
	 * 
	 * @param name the name of the environment
	 * @param href the link to the environment
	 */
	public Environment(String name, String href) {
		this.name = name;
		this.href = href;
	}

	/**
	 * A null tags list or lock is left out of the JSON.
	 */
	public Environment(String name, Environment baseEnvironment, String description, List<Tag> tags, Lock lock) {
		this.name = name;
		this.baseEnvironment = baseEnvironment;
		this.description = description;
		this.tags = tags;
		this.lock = lock;
	}
}
