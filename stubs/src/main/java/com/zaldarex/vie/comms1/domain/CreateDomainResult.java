// Stand-in for the maker's comms model: only the members this server calls.
package com.zaldarex.vie.comms1.domain;

import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

public class CreateDomainResult extends DynamicEObjectImpl {

	CreateDomainResult() {
		super(DomainPackage.CREATE_DOMAIN_RESULT);
	}

	public void setSuccess(boolean success) {
		eSet(DomainPackage.CREATE_DOMAIN_RESULT__SUCCESS, success);
	}

	public void setFailureMessage(String failureMessage) {
		eSet(DomainPackage.CREATE_DOMAIN_RESULT__FAILURE_MESSAGE, failureMessage);
	}
}
