/*
 * Result of a domain-usage check: a flag, messages to show, and the environments involved.
 */
package com.zaldarex.server.container.server.domains.usage;

import com.zaldarex.server.container.server.datamodel.Environment;

import java.util.Collection;
import java.util.List;

public interface DomainInUseResponse
{
	boolean isInUse();

	List<String> getMessages();

	Collection<Environment> getEnvironmentsInUse();
}
