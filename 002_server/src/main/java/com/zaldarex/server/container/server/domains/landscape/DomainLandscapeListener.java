package com.zaldarex.server.container.server.domains.landscape;

import com.zaldarex.server.container.server.datamodel.Domain;
import com.zaldarex.server.container.server.datamodel.Environment;

/**
 * Receives single values placed into or taken out of a concrete domain and environment; template
 * registrations under wildcard constants are not reported as added.
 */
public interface DomainLandscapeListener<V> {

	/**
	 * @param domain the domain to which the value has been added
	 * @param environment the environment in that domain to which the value has been added
	 * @param value	the value that was added
	 */
	public void valueAdded(Domain domain, Environment environment, V value);
	
	/**
	 * @param domain the domain from which the value has been removed
	 * @param environment the environment from that domain from which the value has been removed
	 * @param value the value that was removed
	 */
	public void valueRemoved(Domain domain, Environment environment, V value);
	
}
