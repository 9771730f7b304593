/*
 * Turns a domain-usage answer into a save-domain response for the given domain. Success and
 * messages are read from the wrapped answer on each call, not copied at construction.
 */
package com.zaldarex.server.container.server.domains.usage;

import com.zaldarex.server.container.server.datamodel.Domain;
import com.zaldarex.server.container.server.domains.SaveDomainResponse;

import java.util.List;

public class SaveFailedBecauseDomainIsInUse implements SaveDomainResponse
{

	private final DomainInUseResponse domainInUseResponse;
	private final Domain domain;

	public SaveFailedBecauseDomainIsInUse(final DomainInUseResponse domainInUseResponse, final Domain domain)
	{
		this.domainInUseResponse = domainInUseResponse;
		this.domain = domain;
	}

	@Override
	public boolean isSuccess()
	{
		// Success is the negation of the wrapped flag; if the wrapped answer reports not in use,
		// this reports success.
		return !domainInUseResponse.isInUse();
	}

	@Override
	public boolean isDatabaseDetailsInUse()
	{
		// Fixed false whatever the wrapped answer says.
		return false;
	}

	@Override
	public List<String> getMessages()
	{
		return domainInUseResponse.getMessages();
	}

	@Override
	public Domain getDomain()
		{ return domain; }

}
