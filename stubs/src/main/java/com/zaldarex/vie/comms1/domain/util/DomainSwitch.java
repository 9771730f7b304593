// Stand-in for the maker's comms model: only the members this server calls.
package com.zaldarex.vie.comms1.domain.util;

import com.zaldarex.vie.comms1.domain.CreateDomainCommand;
import com.zaldarex.vie.comms1.domain.DomainPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * Calls the case method for the class of the object; objects of other classes, or for which the
 * case returns null, go to defaultCase.
 */
public class DomainSwitch<T> extends Switch<T> {

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == DomainPackage.eINSTANCE;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		T result = null;
		if (classifierID == DomainPackage.CREATE_DOMAIN_COMMAND.getClassifierID()) {
			result = caseCreateDomainCommand((CreateDomainCommand) theEObject);
		}
		if (result == null) {
			result = defaultCase(theEObject);
		}
		return result;
	}

	public T caseCreateDomainCommand(CreateDomainCommand object) {
		return null;
	}
}
