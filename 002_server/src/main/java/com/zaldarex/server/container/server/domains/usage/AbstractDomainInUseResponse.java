/*
 * Base for domain-usage answers, holding an in-use flag, one message and the environments
 * involved, all fixed at construction. The shorter constructors chain to the full one, filling in
 * an empty message and an empty environment set.
 */
package com.zaldarex.server.container.server.domains.usage;

import com.zaldarex.server.container.server.datamodel.Environment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class AbstractDomainInUseResponse implements DomainInUseResponse
{

	private final boolean isInUse;
	private final String message;
	private final Collection<Environment> environmentsInUse;

	public AbstractDomainInUseResponse(final boolean isInUse)
	{
		this(isInUse, "", Collections.<Environment> emptySet());
	}

	public AbstractDomainInUseResponse(final boolean isInUse, final String message)
	{
		this(isInUse, message, Collections.<Environment> emptySet());
	}

	public AbstractDomainInUseResponse(final boolean isInUse, final String message, final Collection<Environment> environmentsInUse)
	{
		super();
		this.isInUse = isInUse;
		this.message = message;
		this.environmentsInUse = environmentsInUse;
	}

	@Override
	public boolean isInUse()
	{
		return isInUse;
	}

	@Override
	public List<String> getMessages()
	{
		// Always a one-element list, even for the shorter constructors, where it holds the empty
		// string. Each call builds a new list.
		final List<String> list = new ArrayList<String>(1);
		list.add(message);
		return list;
	}

	@Override
	public Collection<Environment> getEnvironmentsInUse()
		{ return environmentsInUse; }

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// Hash and equality depend only on the flag; 1231 and 1237 are the values Boolean.hashCode
		// uses for true and false.
		result = (prime * result) + (isInUse ? 1231 : 1237);
		return result;
	}

	@Override
	public boolean equals(final Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		// Exact class match, so two different subclasses with the same flag are never equal.
		if (getClass() != obj.getClass())
		{
			return false;
		}
		final AbstractDomainInUseResponse other = (AbstractDomainInUseResponse) obj;
		// Message and environments are not compared.
		if (isInUse != other.isInUse)
		{
			return false;
		}
		return true;
	}

}
