// Stand-in for the maker's comms model: only the members this server calls.
package com.zaldarex.vie.comms1.domain;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

public class DomainList extends DynamicEObjectImpl {

	DomainList() {
		super(DomainPackage.DOMAIN_LIST);
	}

	@SuppressWarnings("unchecked")
	public EList<Domain> getDomains() {
		return (EList<Domain>) eGet(DomainPackage.DOMAIN_LIST__DOMAINS);
	}

	public void setIsDomainCreationAvailable(boolean isDomainCreationAvailable) {
		eSet(DomainPackage.DOMAIN_LIST__IS_DOMAIN_CREATION_AVAILABLE, isDomainCreationAvailable);
	}
}
