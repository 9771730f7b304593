// Stand-in for the maker's comms model: only the members this server calls.
package com.zaldarex.vie.comms1.domain;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * Creates the objects of the domain model, both for callers and when a model is read from XML.
 */
public class DomainFactory extends EFactoryImpl {

	public static final DomainFactory eINSTANCE = new DomainFactory();

	private DomainFactory() {
		setEPackage(DomainPackage.eINSTANCE);
	}

	@Override
	public EObject create(EClass eClass) {
		if (eClass == DomainPackage.DOMAIN) {
			return createDomain();
		}
		if (eClass == DomainPackage.DOMAIN_LIST) {
			return createDomainList();
		}
		if (eClass == DomainPackage.ENVIRONMENT) {
			return createEnvironment();
		}
		if (eClass == DomainPackage.ENVIRONMENT_CONTAINER) {
			return createEnvironmentContainer();
		}
		if (eClass == DomainPackage.CREATE_DOMAIN_COMMAND) {
			return new CreateDomainCommand();
		}
		if (eClass == DomainPackage.CREATE_DOMAIN_RESULT) {
			return createCreateDomainResult();
		}
		throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
	}

	public Domain createDomain() {
		return new Domain();
	}

	public DomainList createDomainList() {
		return new DomainList();
	}

	public Environment createEnvironment() {
		return new Environment();
	}

	public EnvironmentContainer createEnvironmentContainer() {
		return new EnvironmentContainer();
	}

	public CreateDomainResult createCreateDomainResult() {
		return new CreateDomainResult();
	}
}
