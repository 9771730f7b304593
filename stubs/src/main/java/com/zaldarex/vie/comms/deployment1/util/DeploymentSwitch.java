// Stand-in for the maker's comms model: only the members this server calls.
package com.zaldarex.vie.comms.deployment1.util;

import com.zaldarex.vie.comms.deployment1.DeploymentPackage;
import com.zaldarex.vie.comms.deployment1.ProjectDetails;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * Calls the case method for the class of the object; objects of other classes, or for which the
 * case returns null, go to defaultCase.
 */
public class DeploymentSwitch<T> extends Switch<T> {

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == DeploymentPackage.eINSTANCE;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		T result = null;
		if (classifierID == DeploymentPackage.PROJECT_DETAILS.getClassifierID()) {
			result = caseProjectDetails((ProjectDetails) theEObject);
		}
		if (result == null) {
			result = defaultCase(theEObject);
		}
		return result;
	}

	public T caseProjectDetails(ProjectDetails object) {
		return null;
	}
}
