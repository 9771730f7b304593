// Stand-in for the maker's comms model: only the members this server calls.
package com.zaldarex.vie.comms1.util;

import com.zaldarex.vie.comms.deployment1.DeploymentPackage;
import com.zaldarex.vie.comms.util.InvalidObjectException;
import com.zaldarex.vie.comms1.domain.DomainFactory;
import com.zaldarex.vie.comms1.domain.DomainPackage;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Collections;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.XMIResource;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.xml.sax.InputSource;

/**
 * Writes a model of the domain or deployment package as XMI and reads such XMI back. Each call uses
 * its own resource, so one helper may serve several threads.
 */
public class EMFSerialisationHelper {

	private static final Map<String, String> SAVE_OPTIONS = Collections.singletonMap(XMLResource.OPTION_ENCODING, "UTF-8");

	/**
	 * @param object the root of the model; it is moved into a new resource
	 * @return the model as an XMI document
	 */
	public String getXML(EObject object) {
		XMIResource resource = createResource();
		resource.getContents().add(object);
		StringWriter writer = new StringWriter();
		try {
			resource.save(writer, SAVE_OPTIONS);
		} catch (IOException e) {
			throw new IllegalStateException("Unable to write the model of " + object.eClass().getName(), e);
		}
		return writer.toString();
	}

	/**
	 * @param xml an XMI document whose root is an object of the domain or deployment package
	 * @return the root object
	 * @throws InvalidObjectException if the document cannot be read or is empty
	 */
	public EObject getFromXML(String xml) throws InvalidObjectException {
		XMIResource resource = createResource();
		try {
			resource.load(new InputSource(new StringReader(xml)), Collections.emptyMap());
		} catch (IOException e) {
			throw new InvalidObjectException("Unable to read the model: " + e.getMessage(), e);
		}
		if (resource.getContents().isEmpty()) {
			throw new InvalidObjectException("The document holds no model");
		}
		return resource.getContents().get(0);
	}

	private XMIResource createResource() {
		ResourceSet resourceSet = new ResourceSetImpl();
		resourceSet.getPackageRegistry().put(DomainPackage.eNS_URI, DomainFactory.eINSTANCE.getEPackage());
		resourceSet.getPackageRegistry().put(DeploymentPackage.eNS_URI, DeploymentPackage.eINSTANCE);
		XMIResource resource = new XMIResourceImpl(URI.createURI("model.xmi"));
		resourceSet.getResources().add(resource);
		return resource;
	}
}
