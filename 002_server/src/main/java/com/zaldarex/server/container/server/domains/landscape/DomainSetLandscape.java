/*
 * Specialises DomainLandscape to hold a HashSet of V for each domain and environment. It supplies
 * the set-specific factory, read-only wrapper and copy methods that the parent declares.
 */
package com.zaldarex.server.container.server.domains.landscape;

import com.zaldarex.server.container.server.domains.DomainService;
import com.zaldarex.server.container.server.domains.usage.DomainInUseResponder;
import com.zaldarex.server.container.server.domains.usage.DomainInUseResponse;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A collection of V objects organised in a topology - one collection for each combination of {@link Domain} and {@link Environment}.
 */
public class DomainSetLandscape<V> extends DomainLandscape<V, Set<V>> {

	public DomainSetLandscape(DomainService domainService, DomainInUseResponder domainInUseResponder, DomainMap.Config... config) {
		super(domainService, domainInUseResponder, config);
	}

	public DomainSetLandscape(DomainService domainService, DomainInUseResponse isInUseResponse, DomainMap.Config... config) {
		super(domainService, isInUseResponse, config);
	}

	/**
	 * Each call returns a new, empty, mutable set.
	 */
	@Override
	protected Set<V> createNewCollection() {
		return new HashSet<V>();
	}

	/**
	 * Returns a read-only view, not a copy, so later changes to the backing set show through it.
	 */
	@Override
	protected Set<V> unmodifiableCollection(Set<V> modifiableCollection) {
		return Collections.unmodifiableSet(modifiableCollection);
	}

	/**
	 * A shallow copy: the new set shares its elements with the original but can change on its own.
	 */
	@Override
	protected Set<V> copy(Set<V> collection) {
		return new HashSet<V>(collection);
	}
}
