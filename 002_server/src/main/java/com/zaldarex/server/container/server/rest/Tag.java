package com.zaldarex.server.container.server.rest;

/**
 * A tag override of an environment, as a name and value pair in the REST API.
 */
public class Tag {

	/**
	 * Public fields are read and written by JSON binding directly.
	 */
	public String name;

	public String value;
}
