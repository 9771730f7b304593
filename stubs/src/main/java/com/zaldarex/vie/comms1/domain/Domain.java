// Stand-in for the maker's comms model: only the members this server calls.
package com.zaldarex.vie.comms1.domain;

import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

public class Domain extends DynamicEObjectImpl {

	Domain() {
		super(DomainPackage.DOMAIN);
	}

	public void setId(String id) {
		eSet(DomainPackage.DOMAIN__ID, id);
	}

	public String getName() {
		return (String) eGet(DomainPackage.DOMAIN__NAME);
	}

	public void setName(String name) {
		eSet(DomainPackage.DOMAIN__NAME, name);
	}
}
