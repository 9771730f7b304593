/*
 * Save-domain response for a rename that clashes with an existing name: both leading flags false,
 * the given domain, and the localized name-conflict message.
 */
package com.zaldarex.server.container.server.domains.usage;

import com.zaldarex.server.container.server.datamodel.Domain;
import com.zaldarex.server.container.server.domains.AbstractSaveDomainResponse;
import com.zaldarex.server.container.server.nls.NLSResources;

public class DuplicateNameRenameDomainResponse extends AbstractSaveDomainResponse
{

	public DuplicateNameRenameDomainResponse(final Domain domain)
	{
		super(false, false, domain, NLSResources.getInstance().get("duplicateNameRenameDomainResponse_domainNameConflict"));
	}

}
