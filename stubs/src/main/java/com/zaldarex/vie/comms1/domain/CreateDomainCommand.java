// Stand-in for the maker's comms model: only the members this server calls.
package com.zaldarex.vie.comms1.domain;

import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/**
 * Asks the server to create the domain it contains; only the domain's name is used.
 */
public class CreateDomainCommand extends DynamicEObjectImpl {

	CreateDomainCommand() {
		super(DomainPackage.CREATE_DOMAIN_COMMAND);
	}

	public Domain getDomain() {
		return (Domain) eGet(DomainPackage.CREATE_DOMAIN_COMMAND__DOMAIN);
	}
}
