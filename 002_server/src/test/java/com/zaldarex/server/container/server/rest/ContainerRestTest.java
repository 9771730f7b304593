/*
 * Exercises the container REST endpoints over HTTP against a test server started once before the
 * tests, checking status codes, reply bodies and the state left in server beans. Each test seeds
 * what it needs through beans fetched with TestServer.bean, then sends XML models built from the
 * XMI template, with an Authorization header where domain security is on. Tests that enable domain
 * security turn it off again in a finally block so the next test does not inherit it, even when an
 * assertion fails. Names start with "cr" to keep these records apart from other data on the same
 * server.
 */
package com.zaldarex.server.container.server.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;

import com.zaldarex.server.container.server.TestServer;
import com.zaldarex.server.container.server.TestServer.Response;
import com.zaldarex.server.container.server.datamodel.Domain;
import com.zaldarex.server.container.server.datamodel.Environment;
import com.zaldarex.server.container.server.dbdescriptor.DatabaseDescriptorService;
import com.zaldarex.server.container.server.dbdescriptor.orm.DatabaseDescriptor;
import com.zaldarex.server.container.server.domains.DomainService;
import com.zaldarex.server.container.server.security.AuthenticationService;
import com.zaldarex.server.container.server.security.role.RoleService;
import com.zaldarex.server.container.server.security.util.SecurityEnablementService;
import com.zaldarex.server.container.shared.datamodel.DomainId;
import com.zaldarex.server.container.shared.datamodel.Role;

public class ContainerRestTest {

	/**
	 * Template with three arguments: %1$s is the namespace prefix, %2$s the element name and %3$s
	 * the rest of the start tag, so the third argument must close the tag itself. For example
	 * "><domain name=\"crCreated\"/>" gives an element with one child, while ">" alone gives an
	 * empty element.
	 */
	private static final String XMI = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><%1$s:%2$s xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\""
			+ " xmlns:domain=\"http://www.zaldarex.com/vie/comms1/domain\" xmlns:deployment1=\"http://www.zaldarex.com/vie/comms/deployment1\" %3$s</%1$s:%2$s>";

	@BeforeClass
	public static void start() throws Exception {
		TestServer.start();
	}

	/**
	 * Encodes the body as UTF-8 and sends it as application/xml with no Authorization header, so
	 * it only reaches endpoints usable while domain security is off.
	 */
	private static Response post(String path, String body) throws Exception {
		return TestServer.request("POST", path, body.getBytes(StandardCharsets.UTF_8), "Content-Type", "application/xml");
	}

	private static String projectDetails(String name, String driver, String password) {
		return String.format(XMI, "deployment1", "ProjectDetails", "projectName=\"" + name + "\" dbDriver=\"" + driver
				+ "\" dbUrl=\"jdbc:mysql://localhost/" + name + "\" dbUser=\"tester\" dbPass=\"" + password + "\">");
	}

	@Test
	public void listsTheDomainsAndTheirEnvironmentsToTheSignedInUser() throws Exception {
		// Seeds a domain with one environment and a user who holds the USER role in it; the value
		// returned by userExists is what addRole takes as the user.
		DomainService domainService = TestServer.bean(DomainService.class);
		domainService.addDomain(Domain.create("crListed"));
		domainService.addEnvironment(domainService.getDomain("crListed"), new Environment("crEnvironment"));
		AuthenticationService authService = TestServer.bean(AuthenticationService.class);
		authService.saveCredentials("crUser", "secret");
		TestServer.bean(RoleService.class).addRole(new DomainId(domainService.getDomain("crListed").getId()), authService.userExists("crUser"), Role.USER);
		SecurityEnablementService security = TestServer.bean(SecurityEnablementService.class);
		security.setDomainSecurityEnabled(true);
		try {
			// The token from authenticate is sent after the session scheme prefix, and the same
			// header serves every request below.
			String user = "X-Jazz-Session " + authService.authenticate("crUser", "secret").getToken().stringValue();
			assertTrue(TestServer.request("GET", "/rest/container/Domain/", null, "Authorization", user).body().contains("name=\"crListed\""));
			assertTrue(TestServer.request("GET", "/rest/container/Domain/crListed", null, "Authorization", user).body().contains("name=\"crEnvironment\""));

			// Without a role in the domain even the server admin may not query it; an unknown token or protocol version is turned away
			String admin = "X-Jazz-Session " + authService.authenticate("admin", "admin").getToken().stringValue();
			Response forbidden = TestServer.request("GET", "/rest/container/Domain/crListed", null, "Authorization", admin);
			assertEquals(403, forbidden.status);
			assertEquals("You do not have permission to access this resource.", forbidden.body());
			assertEquals(401, TestServer.request("GET", "/rest/container/Domain/", null, "Authorization", "X-Jazz-Session unknown").status);
			// A valid token is not enough when the protocol version header names a version the
			// server does not accept.
			assertEquals(400, TestServer.request("GET", "/rest/container/Domain/", null, "Authorization", user, "X-ProtocolVersion", "99").status);
		} finally {
			security.setDomainSecurityEnabled(false);
		}
	}

	@Test
	public void createsADomainFromACommand() throws Exception {
		String command = String.format(XMI, "domain", "CreateDomainCommand", "><domain name=\"crCreated\"/>");
		// Success or failure of the command is reported inside the reply model rather than through
		// the HTTP status.
		assertTrue(post("/rest/container/Domain/create", command).body().contains("success=\"true\""));
		assertNotNull(TestServer.bean(DomainService.class).getDomain("crCreated"));

		// Sending the same command again fails because the domain now exists, and the reply
		// carries the reason after the fixed prefix.
		assertTrue(post("/rest/container/Domain/create", command).body().contains("success=\"false\" failureMessage=\"The domain could not be created: "));
		String notACommand = String.format(XMI, "domain", "DomainList", ">");
		// A well-formed model of the wrong type is answered with a failure message, while a body
		// that cannot be parsed at all gets status 400.
		assertTrue(post("/rest/container/Domain/create", notACommand).body().contains("failureMessage=\"The request was not understood.\""));
		assertEquals(400, post("/rest/container/Domain/create", "not a model").status);
	}

	@Test
	public void createsAndUpdatesTheDatabaseDescriptorOfAProject() throws Exception {
		DatabaseDescriptorService descriptors = TestServer.bean(DatabaseDescriptorService.class);
		// Taking the driver class from Provider.MYSQL makes the posted details match a supported
		// provider.
		String mysql = DatabaseDescriptor.Provider.MYSQL.getDriverClass();
		assertEquals(200, post("/rest/container/databasedescriptors/", projectDetails("crProject", mysql, "first")).status);
		DatabaseDescriptor created = descriptors.getDatabaseDescriptor("crProject");
		assertEquals(DatabaseDescriptor.Type.PROJECT, created.getType());
		// The first encrypted password is kept so the second post can be shown to replace it.
		String firstPassword = created.getEncryptedPassword();
		// Posting the same project again updates its descriptor instead of being refused as a
		// duplicate.
		assertEquals(200, post("/rest/container/databasedescriptors/", projectDetails("crProject", mysql, "second")).status);
		assertTrue(!firstPassword.equals(descriptors.getDatabaseDescriptor("crProject").getEncryptedPassword()));

		// A driver class that matches no supported provider is refused with 400 and a message.
		Response unsupported = post("/rest/container/databasedescriptors/", projectDetails("crOther", "org.h2.Driver", "pw"));
		assertEquals(400, unsupported.status);
		assertTrue(unsupported.body().startsWith("Database provider is not supported"));
		assertEquals(400, post("/rest/container/databasedescriptors/", projectDetails("cr/Bad", mysql, "pw")).status);
		assertEquals(400, post("/rest/container/databasedescriptors/", String.format(XMI, "domain", "DomainList", ">")).status);

		// A CUSTOM descriptor is added directly through the service; unlike the repeated crProject
		// post, which replaced a PROJECT descriptor, a post over this name is refused with 409.
		DatabaseDescriptor custom = new DatabaseDescriptor();
		custom.setName("crCustom");
		custom.setType(DatabaseDescriptor.Type.CUSTOM);
		custom.setProvider(DatabaseDescriptor.Provider.MYSQL);
		custom.setUrl("jdbc:mysql://localhost/crCustom");
		assertTrue(descriptors.addDatabaseDescriptor(custom).isSuccess());
		assertEquals(409, post("/rest/container/databasedescriptors/", projectDetails("crCustom", mysql, "pw")).status);
	}

	@Test
	public void withDomainSecurityOnlyApiUsersPostDatabaseDescriptors() throws Exception {
		// crTester gets the USER role in crApi while crNobody gets no role, so the two posts below
		// differ only in who sends them.
		DomainService domainService = TestServer.bean(DomainService.class);
		domainService.addDomain(Domain.create("crApi"));
		AuthenticationService authService = TestServer.bean(AuthenticationService.class);
		authService.saveCredentials("crTester", "secret");
		authService.saveCredentials("crNobody", "secret");
		TestServer.bean(RoleService.class).addRole(new DomainId(domainService.getDomain("crApi").getId()), authService.userExists("crTester"), Role.USER);
		SecurityEnablementService security = TestServer.bean(SecurityEnablementService.class);
		security.setDomainSecurityEnabled(true);
		try {
			String mysql = DatabaseDescriptor.Provider.MYSQL.getDriverClass();
			String nobody = "X-Jazz-Session " + authService.authenticate("crNobody", "secret").getToken().stringValue();
			Response refused = TestServer.request("POST", "/rest/container/databasedescriptors/", projectDetails("crRefused", mysql, "pw").getBytes(StandardCharsets.UTF_8),
					"Content-Type", "application/xml", "Authorization", nobody);
			// The refusal must leave no descriptor behind.
			assertEquals(403, refused.status);
			assertNull(TestServer.bean(DatabaseDescriptorService.class).getDatabaseDescriptor("crRefused"));

			String tester = "X-Jazz-Session " + authService.authenticate("crTester", "secret").getToken().stringValue();
			assertEquals(200, TestServer.request("POST", "/rest/container/databasedescriptors/", projectDetails("crAllowed", mysql, "pw").getBytes(StandardCharsets.UTF_8),
					"Content-Type", "application/xml", "Authorization", tester).status);
			assertNotNull(TestServer.bean(DatabaseDescriptorService.class).getDatabaseDescriptor("crAllowed"));
		} finally {
			security.setDomainSecurityEnabled(false);
		}
	}

	@Test
	public void measuresRequestsWhilePerformanceMonitoringRuns() throws Exception {
		// Monitoring is started with POST but stopped with GET; the stop sits in finally so
		// monitoring does not keep running after a failed assertion.
		assertEquals(200, TestServer.request("POST", "/rest/container/performance/start", null).status);
		try {
			TestServer.request("GET", "/rest/domains/", null);
			// Each measured request is listed under "HTTP GET request" followed by its path, in
			// the text export and as a JSON object key.
			assertTrue(TestServer.request("GET", "/rest/container/performance/export.txt", null).body().contains("HTTP GET request /rest/domains/"));
			assertTrue(TestServer.request("GET", "/rest/container/performance/export.json", null).body().contains("\"HTTP GET request /rest/domains/\":{"));
		} finally {
			assertEquals(200, TestServer.request("GET", "/rest/container/performance/stop", null).status);
		}
	}
}
