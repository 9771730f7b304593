// Stand-in for the maker's comms model: the domain package, built when the class loads.
package com.zaldarex.vie.comms1.domain;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;

/**
 * The classes and features of the domain model. Its factory is DomainFactory.eINSTANCE, which
 * attaches itself to the package when it is created.
 */
public final class DomainPackage {

	public static final String eNAME = "domain";
	public static final String eNS_URI = "http://www.zaldarex.com/vie/comms1/domain";
	public static final String eNS_PREFIX = "domain";

	public static final EPackage eINSTANCE = createPackage();

	public static final EClass DOMAIN = createClass("Domain");
	public static final EAttribute DOMAIN__ID = createAttribute(DOMAIN, "id", EcorePackage.Literals.ESTRING);
	public static final EAttribute DOMAIN__NAME = createAttribute(DOMAIN, "name", EcorePackage.Literals.ESTRING);

	public static final EClass DOMAIN_LIST = createClass("DomainList");
	public static final EReference DOMAIN_LIST__DOMAINS = createContainment(DOMAIN_LIST, "domains", DOMAIN, true);
	public static final EAttribute DOMAIN_LIST__IS_DOMAIN_CREATION_AVAILABLE =
			createAttribute(DOMAIN_LIST, "isDomainCreationAvailable", EcorePackage.Literals.EBOOLEAN);

	public static final EClass ENVIRONMENT = createClass("Environment");
	public static final EAttribute ENVIRONMENT__NAME = createAttribute(ENVIRONMENT, "name", EcorePackage.Literals.ESTRING);

	public static final EClass ENVIRONMENT_CONTAINER = createClass("EnvironmentContainer");
	public static final EReference ENVIRONMENT_CONTAINER__ENVIRONMENTS =
			createContainment(ENVIRONMENT_CONTAINER, "environments", ENVIRONMENT, true);

	public static final EClass CREATE_DOMAIN_COMMAND = createClass("CreateDomainCommand");
	public static final EReference CREATE_DOMAIN_COMMAND__DOMAIN = createContainment(CREATE_DOMAIN_COMMAND, "domain", DOMAIN, false);

	public static final EClass CREATE_DOMAIN_RESULT = createClass("CreateDomainResult");
	public static final EAttribute CREATE_DOMAIN_RESULT__SUCCESS = createAttribute(CREATE_DOMAIN_RESULT, "success", EcorePackage.Literals.EBOOLEAN);
	public static final EAttribute CREATE_DOMAIN_RESULT__FAILURE_MESSAGE =
			createAttribute(CREATE_DOMAIN_RESULT, "failureMessage", EcorePackage.Literals.ESTRING);

	private DomainPackage() {
	}

	private static EPackage createPackage() {
		EPackage ePackage = EcoreFactory.eINSTANCE.createEPackage();
		ePackage.setName(eNAME);
		ePackage.setNsURI(eNS_URI);
		ePackage.setNsPrefix(eNS_PREFIX);
		return ePackage;
	}

	private static EClass createClass(String name) {
		EClass eClass = EcoreFactory.eINSTANCE.createEClass();
		eClass.setName(name);
		eINSTANCE.getEClassifiers().add(eClass);
		return eClass;
	}

	private static EAttribute createAttribute(EClass owner, String name, EClassifier type) {
		EAttribute attribute = EcoreFactory.eINSTANCE.createEAttribute();
		attribute.setName(name);
		attribute.setEType(type);
		// A flag once set is written even when false, so success="false" appears in the XML.
		attribute.setUnsettable(type == EcorePackage.Literals.EBOOLEAN);
		owner.getEStructuralFeatures().add(attribute);
		return attribute;
	}

	private static EReference createContainment(EClass owner, String name, EClass type, boolean many) {
		EReference reference = EcoreFactory.eINSTANCE.createEReference();
		reference.setName(name);
		reference.setEType(type);
		reference.setContainment(true);
		reference.setUpperBound(many ? EReference.UNBOUNDED_MULTIPLICITY : 1);
		owner.getEStructuralFeatures().add(reference);
		return reference;
	}
}
