/*
 * Receives DomainMap's events, outside its lock, for each non-null value stored under or removed
 * from a domain and environment.
 */
package com.zaldarex.server.container.server.domains.landscape;

import com.zaldarex.server.container.server.datamodel.Domain;
import com.zaldarex.server.container.server.datamodel.Environment;

public interface DomainMapListener<E> {

	void valueAdded(Domain domain, Environment environment, E value);

	void valueRemoved(Domain domain, Environment environment, E value);
}
