/*
 * Shared not-in-use answer with an empty message and no environments.
 */
package com.zaldarex.server.container.server.domains.usage;

public class DomainNotInUseResponse extends AbstractDomainInUseResponse
{

	/**
	 * The only instance.
	 */
	public static final DomainNotInUseResponse INSTANCE = new DomainNotInUseResponse();

	private DomainNotInUseResponse()
	{
		super(false);
	}

}
