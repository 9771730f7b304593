// Stand-in for the maker's comms model: only the members this server calls.
package com.zaldarex.vie.comms1.domain;

import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

public class Environment extends DynamicEObjectImpl {

	Environment() {
		super(DomainPackage.ENVIRONMENT);
	}

	public void setName(String name) {
		eSet(DomainPackage.ENVIRONMENT__NAME, name);
	}
}
