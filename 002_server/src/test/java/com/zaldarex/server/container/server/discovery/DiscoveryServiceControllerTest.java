/*
 * Requests the two discovery documents from the shared server and checks their RDF text by
 * substring. The detail document must carry its own address, the version and the build id. The
 * discover document must link every ServiceDefinition value and the message broker address. The
 * expected URLs are built from the rtcp.baseUrl property that TestServer.start sets.
 */
package com.zaldarex.server.container.server.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.zaldarex.server.container.server.TestServer;
import com.zaldarex.vie.comms.version.Version;

public class DiscoveryServiceControllerTest {

	private static String base;

	@BeforeClass
	public static void start() throws Exception {
		TestServer.start();
		base = System.getProperty("rtcp.baseUrl");
	}

	@Test
	public void detailNamesTheVersionAndBuildId() throws Exception {
		TestServer.Response response = TestServer.request("GET", "/discovery/detail", null);
		assertEquals(200, response.status);
		String rdf = response.body();
		assertTrue(rdf, rdf.contains("rdf:about=\"" + base + "discovery/detail\""));
		assertTrue(rdf, rdf.contains("<rtcp:version>" + Version.CURRENT_VERSION + "</rtcp:version>"));
		assertTrue(rdf, rdf.contains("<rtcp:buildId>" + Version.BUILD_ID + "</rtcp:buildId>"));
	}

	@Test
	public void discoverLinksEveryServiceAndTheBroker() throws Exception {
		TestServer.Response response = TestServer.request("GET", "/discovery/discover", null);
		assertEquals(200, response.status);
		String rdf = response.body();
		for (ServiceDefinition service : ServiceDefinition.values()) {
			// Each service appears as an rtcp element named after its type name, whose
			// rdf:resource is the base URL followed by its resource URI.
			assertTrue(rdf, rdf.contains("<rtcp:" + service.getTypeName() + " rdf:resource=\"" + base + service.getResourceURI() + "\"/>"));
		}
		assertTrue(rdf, rdf.contains("<rtcp:mqttBroker rdf:resource=\"tcp://localhost:7883\"/>"));
	}
}
