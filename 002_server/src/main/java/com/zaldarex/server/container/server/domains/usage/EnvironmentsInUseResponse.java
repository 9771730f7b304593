/*
 * Usage answer whose flag and environment collection come from the caller, with an empty message.
 */
package com.zaldarex.server.container.server.domains.usage;

import com.zaldarex.server.container.server.datamodel.Environment;

import java.util.Collection;

public class EnvironmentsInUseResponse extends AbstractDomainInUseResponse
{

	public EnvironmentsInUseResponse(final boolean isInUse, final Collection<Environment> envsInUse)
	{
		super(isInUse, "", envsInUse);
	}

}
