// Stand-in for the maker's comms model: the deployment package, built when the class loads.
package com.zaldarex.vie.comms.deployment1;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * The classes and features of the deployment model, with the factory that creates its objects
 * when a model is read from XML.
 */
public final class DeploymentPackage {

	public static final String eNAME = "deployment1";
	public static final String eNS_URI = "http://www.zaldarex.com/vie/comms/deployment1";
	public static final String eNS_PREFIX = "deployment1";

	/**
	 * The package is not put in EPackage.Registry here, unlike EMF-generated packages, whose init
	 * registers them under their namespace URI.
	 */
	public static final EPackage eINSTANCE = createPackage();

	public static final EClass PROJECT_DETAILS = createClass("ProjectDetails");
	public static final EAttribute PROJECT_DETAILS__PROJECT_NAME = createAttribute(PROJECT_DETAILS, "projectName");
	public static final EAttribute PROJECT_DETAILS__DB_DRIVER = createAttribute(PROJECT_DETAILS, "dbDriver");
	public static final EAttribute PROJECT_DETAILS__DB_URL = createAttribute(PROJECT_DETAILS, "dbUrl");
	public static final EAttribute PROJECT_DETAILS__DB_USER = createAttribute(PROJECT_DETAILS, "dbUser");
	public static final EAttribute PROJECT_DETAILS__DB_PASS = createAttribute(PROJECT_DETAILS, "dbPass");

	static {
		eINSTANCE.setEFactoryInstance(new EFactoryImpl() {
			@Override
			public EObject create(EClass eClass) {
				if (eClass == PROJECT_DETAILS) {
					return new ProjectDetails();
				}
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
			}
		});
	}

	private DeploymentPackage() {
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

	private static EAttribute createAttribute(EClass owner, String name) {
		EAttribute attribute = EcoreFactory.eINSTANCE.createEAttribute();
		attribute.setName(name);
		attribute.setEType(EcorePackage.Literals.ESTRING);
		owner.getEStructuralFeatures().add(attribute);
		return attribute;
	}
}
