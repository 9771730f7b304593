/*
 * Merges several domain-usage answers into one, collected through add or addAll in the order
 * given. Each query walks the children on the spot, so answers added later are reflected in the
 * next call.
 */
package com.zaldarex.server.container.server.domains.usage;

import com.zaldarex.server.container.server.datamodel.Environment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class CompositeDomainInUseResponse implements DomainInUseResponse, Iterable<DomainInUseResponse>
{

	final protected List<DomainInUseResponse> responses = new LinkedList<DomainInUseResponse>();

	@Override
	public boolean isInUse()
	{
		// Stops at the first child in use; with no children the result is false.
		for (final DomainInUseResponse response : responses)
		{
			if (response.isInUse())
				{ return true; }
		}
		return false;
	}

	public void add(final DomainInUseResponse response)
	{
		responses.add(response);
	};

	public void addAll(final Iterable<? extends DomainInUseResponse> responses)
	{
		for (final DomainInUseResponse response : responses)
		{
			this.responses.add(response);
		}
	};

	/**
	 * Counts direct children only; a nested composite counts as one.
	 */
	public int size()
		{ return responses.size(); }

	@Override
	public List<String> getMessages()
	{
		// Capacity is only a starting guess; a child may contribute several messages or none.
		final ArrayList<String> messages = new ArrayList<String>(responses.size());
		for (final DomainInUseResponse response : responses)
		{
			messages.addAll(response.getMessages());
		}
		return messages;
	}

	@Override
	public Iterator<DomainInUseResponse> iterator()
		{ return responses.iterator(); }

	@Override
	public Collection<Environment> getEnvironmentsInUse()
	{
		// Concatenates child collections in order, keeping duplicates when two children report the
		// same environment.
		final Collection<Environment> result = new LinkedList<Environment>();
		for (final DomainInUseResponse response : responses)
		{
			result.addAll(response.getEnvironmentsInUse());
		}
		return result;
	}

}
