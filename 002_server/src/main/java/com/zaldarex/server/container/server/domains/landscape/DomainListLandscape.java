/*
 * Backs each domain and environment slot with a LinkedList, so values keep insertion order and the
 * same value may be stored more than once. LinkedList.add always reports a change, so every add,
 * even of a duplicate, notifies listeners.
 */
package com.zaldarex.server.container.server.domains.landscape;

import com.zaldarex.server.container.server.domains.DomainService;
import com.zaldarex.server.container.server.domains.usage.DomainInUseResponder;
import com.zaldarex.server.container.server.domains.usage.DomainInUseResponse;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class DomainListLandscape<V extends Object> extends DomainLandscape<V, List<V>> {
	
	public DomainListLandscape(DomainService domainService, DomainInUseResponder domainInUseResponder, DomainMap.Config... config) {
		super(domainService, domainInUseResponder, config);
	}

	public DomainListLandscape(DomainService domainService, DomainInUseResponse isInUseResponse, DomainMap.Config... config) {
		super(domainService, isInUseResponse, config);
	}

	@Override
	protected List<V> createNewCollection(){
		return new LinkedList<V>();
	}

	@Override
	protected List<V> unmodifiableCollection(List<V> modifiableCollection) {		
		return Collections.unmodifiableList(modifiableCollection);
	}

	@Override
	protected List<V> copy(List<V> modifiableCollection) {
		// put stores this fresh list, so later edits to the caller's list do not reach the map.
		return new LinkedList<V>(modifiableCollection);
	}	
}
