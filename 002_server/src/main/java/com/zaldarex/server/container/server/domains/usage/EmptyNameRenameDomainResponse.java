/*
 * Save-domain response for a rename to an empty name: both leading flags false, the given domain,
 * and a localized message from resources.
 */
package com.zaldarex.server.container.server.domains.usage;

import com.zaldarex.server.container.server.datamodel.Domain;
import com.zaldarex.server.container.server.domains.AbstractSaveDomainResponse;
import com.zaldarex.server.container.server.nls.NLSResources;

public class EmptyNameRenameDomainResponse extends AbstractSaveDomainResponse
{

	public EmptyNameRenameDomainResponse(final Domain domain)
	{
		super(false, false, domain, NLSResources.getInstance().get("emptyNameRenameDatabaseDescriptorResponse_nameCanNotEmpty"));
	}

}
