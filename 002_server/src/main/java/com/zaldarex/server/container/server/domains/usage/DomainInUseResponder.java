/*
 * Decides, for a given domain, whether it is in use.
 */
package com.zaldarex.server.container.server.domains.usage;

import com.zaldarex.server.container.server.datamodel.Domain;

public interface DomainInUseResponder
{

	DomainInUseResponse isDomainInUse(Domain domain);

}
