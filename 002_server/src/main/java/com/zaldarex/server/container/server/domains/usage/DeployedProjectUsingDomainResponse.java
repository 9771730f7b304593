/*
 * A fixed in-use answer whose message is the localized text for a deployed project using the
 * domain.
 */
package com.zaldarex.server.container.server.domains.usage;

import com.zaldarex.server.container.server.nls.NLSResources;

public class DeployedProjectUsingDomainResponse extends AbstractDomainInUseResponse
{

	public DeployedProjectUsingDomainResponse()
	{
		super(true, NLSResources.getInstance().get("DeployedProjectUsingDomainResponse_currentlyVirtualizingOperations"));
	}

}
