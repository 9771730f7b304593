// Stand-in for the maker's comms model: only the members this server calls.
package com.zaldarex.vie.comms1.domain;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

public class EnvironmentContainer extends DynamicEObjectImpl {

	EnvironmentContainer() {
		super(DomainPackage.ENVIRONMENT_CONTAINER);
	}

	@SuppressWarnings("unchecked")
	public EList<Environment> getEnvironments() {
		return (EList<Environment>) eGet(DomainPackage.ENVIRONMENT_CONTAINER__ENVIRONMENTS);
	}
}
