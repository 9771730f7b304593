/*
 * Serves two GET endpoints that answer with RDF/XML built in a Jena model. /discover publishes one
 * rtcp-namespace property per ServiceDefinition, pointing to that service's absolute URI, plus an
 * mqttBroker property pointing to a tcp URI on the base URI's host and the broker port. /detail
 * publishes the version and build id. The base URI is read once from the DiscoveryService at
 * construction, and each request builds a fresh model and logs its build time at FINEST.
 */
package com.zaldarex.server.container.server.discovery;

import com.zaldarex.vie.comms.version.Version;
import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.ModelFactory;
import com.hp.hpl.jena.rdf.model.RDFWriter;
import com.hp.hpl.jena.rdf.model.Resource;

import java.io.StringWriter;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletResponse;
import javax.ws.rs.Produces;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class DiscoveryServiceController {

	private static final String           RTCP_NS             = "http://jazz.net/ns/qm/rtcp#";
	private static final Logger           logger              = Logger.getLogger(DiscoveryServiceController.class.getName());

	private static final String		      APPLICATION_RDF_XML = "application/rdf+xml";

	private final DiscoveryService        discoveryService;
	private final String                  rtcpBaseURI;
	/**
	 * Used when no broker port is configured.
	 */
	private       int                     brokerPort          = 7883;
	
	public DiscoveryServiceController(DiscoveryService discoveryService, String brokerPort) {
		this.discoveryService = discoveryService;
		this.rtcpBaseURI = discoveryService.getBaseURI();
		// A blank or null value keeps 7883. Other text is trimmed and parsed, so " 1884 " gives
		// 1884, while non-numeric text throws NumberFormatException and fails construction.
		if (StringUtils.isNotBlank(brokerPort)) this.brokerPort = Integer.parseInt(brokerPort.trim());
	}

	/**
	 * Builds the RDF/XML detail document carrying the RTCP version and build id.
	 */
	@RequestMapping(value = "/detail", method = RequestMethod.GET)
	public @ResponseBody @Produces(APPLICATION_RDF_XML)
	String detail(HttpServletResponse response) {
		logger.finest("Building RTCP detail RDF/xml document");
		long start = System.nanoTime();
		String result = createDetailRDFXML();
		long end = System.nanoTime();
		long duration = (end - start);
		// The nanosecond difference is converted to whole milliseconds, truncated.
		long ms = TimeUnit.NANOSECONDS.toMillis(duration);
		logger.finest("created RTCP detail rdf/xml document in " + ms + "ms");
		return result;
	}


	@RequestMapping(value = "/discover", method = RequestMethod.GET)
	public @ResponseBody @Produces(APPLICATION_RDF_XML)
	String discovery(HttpServletResponse response){
		List<ServiceDefinition> services = discoveryService.getServices();
		logger.finest(services.size() + " services exist, building RDF/xml document");
		long start = System.nanoTime();
		String result = createRDFXML(services);
		long end = System.nanoTime();
		long duration = (end - start);
		long ms = TimeUnit.NANOSECONDS.toMillis(duration);
		logger.finest("created discovery rdf/xml document in " + ms + "ms");
		return result;
	}

	private String createRDFXML(List<ServiceDefinition> services) {
		Model          model     = ModelFactory.createDefaultModel();

		model.setNsPrefix("rtcp", RTCP_NS);
		// The subject resource; each service becomes a property on it.
		Resource       discovery = model.createResource(rtcpBaseURI+"/discovery/discover");

		for(ServiceDefinition serviceDefinition : services){
			String resourceURI = createAbsoluteURI(serviceDefinition);
			Resource resource = model.createResource(resourceURI);
			// The property's local name is the type name, so Domains becomes rtcp:domains with the
			// value base URI + "/rest/domains".
			discovery.addProperty(model.createProperty(RTCP_NS,serviceDefinition.getTypeName()), resource);
		}
		
		// add the MQTT Broker Resource 
		try {
			URI originalUri = new URI(this.rtcpBaseURI); 
			URI newUri = new URI("tcp", null, originalUri.getHost(), this.brokerPort, null, null, null);
			Resource mqttResource = model.createResource(newUri.toString());
			
			discovery.addProperty(model.createProperty(RTCP_NS,"mqttBroker"), mqttResource);
		} catch (URISyntaxException e) {
			// A base URI that does not parse only drops the broker resource; the rest of the
			// document is still written.
			logger.fine("Malformed URI When constructing MQTT Broker Resource");
		}
		
		RDFWriter fasterWriter = model.getWriter("RDF/XML");
		// allowBadURIs lets Jena write URIs it would otherwise reject, an empty relativeURIs keeps
		// every URI absolute, and tab 0 turns off indentation.
		fasterWriter.setProperty("allowBadURIs", "true");
		fasterWriter.setProperty("relativeURIs", "");
		fasterWriter.setProperty("tab", "0");
		StringWriter sw = new StringWriter();
		// A null base means no base URI is used to relativise the output.
		fasterWriter.write(model, sw, null);
		String result = sw.toString();
		return result;
	}
	
	private String createDetailRDFXML (){
		Model          model     = ModelFactory.createDefaultModel();

		model.setNsPrefix("rtcp", RTCP_NS);
		Resource       discovery = model.createResource(rtcpBaseURI+"/discovery/detail");
		// Both values come from Version and are added as property values on the detail resource.
		discovery.addProperty(model.createProperty(RTCP_NS,"version"), Version.CURRENT_VERSION);
		discovery.addProperty(model.createProperty(RTCP_NS,"buildId"), Version.BUILD_ID);
		
		RDFWriter fasterWriter = model.getWriter("RDF/XML");
		fasterWriter.setProperty("allowBadURIs", "true");
		fasterWriter.setProperty("relativeURIs", "");
		fasterWriter.setProperty("tab", "0");
		StringWriter sw = new StringWriter();
		fasterWriter.write(model, sw, null);
		String result = sw.toString();
		return result;
	}
	private String createAbsoluteURI(ServiceDefinition serviceDefinition) {
		// Joins with a single "/". DiscoveryServiceImpl strips one trailing slash from the base,
		// while a resource path with its own trailing slash, as Vocab has, keeps it.
		return rtcpBaseURI+"/"+serviceDefinition.getResourceURI();
	}

}
