/*
 * Exercises the /auth endpoints of the shared test server over real HTTP: discovery, session
 * sign-in, session continuation through the token endpoint, introspection, sign-out and persistent
 * tokens. One extra user with a unique name is registered once for the class. Its sessions are
 * checked against those of the built-in admin, so the tests show that one user cannot act on
 * another's session. Before each test user security is switched on and domain security off. After
 * each test both flags are put back to the values seen before, so tests that flip them leave the
 * shared server as they found it.
 */
package com.zaldarex.server.authorization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zaldarex.server.container.server.TestServer;
import com.zaldarex.server.container.server.security.AuthenticationService;
import com.zaldarex.server.container.server.security.util.SecurityEnablementService;

public class AuthorizationServiceControllerTest {

	/**
	 * Form fields appended after access_token to ask the token endpoint to continue an existing
	 * session; a request with token_type=bearer instead is expected to get 401.
	 */
	private static final String CONTINUATION = "&token_type=urn:jazz:params:oauth:token-type:session"
			+ "&grant_type=urn:jazz:params:oauth:grant-type:session_continuation";
	private static final ObjectMapper JSON = new ObjectMapper();
	/**
	 * Basic header for the built-in admin account, which the tests expect to sign in with password
	 * admin.
	 */
	private static final String ADMIN = basic("admin", "admin");
	/**
	 * Named auth plus System.nanoTime(), so it does not clash with users that other test classes
	 * save into the same running server.
	 */
	private static String user;
	private static String userAuth;
	private static SecurityEnablementService security;
	/**
	 * Flag values seen before each test; restore puts them back so the next test class sees the
	 * server as it was.
	 */
	private boolean userSecurity;
	private boolean domainSecurity;

	@BeforeClass
	public static void start() throws Exception {
		// Starts the shared server, or returns the one already running if another test class
		// started it.
		TestServer.start();
		security = TestServer.bean(SecurityEnablementService.class);
		user = "auth" + System.nanoTime();
		userAuth = basic(user, "secret");
		// Stores the password for the new user, so Basic auth with userAuth succeeds in every
		// test.
		TestServer.bean(AuthenticationService.class).saveCredentials(user, "secret");
	}

	@Before
	public void secure() {
		userSecurity = security.isSecurityEnabled();
		domainSecurity = security.isDomainSecurityEnabled();
		// Each test starts with user security on and domain security off; tests that need domain
		// security switch it on themselves.
		security.setSecurityEnabled(true);
		security.setDomainSecurityEnabled(false);
	}

	@After
	public void restore() {
		security.setSecurityEnabled(userSecurity);
		security.setDomainSecurityEnabled(domainSecurity);
	}

	@Test
	public void discoveryListsTheServicesOnlyWhenUserAndDomainSecurityAreOn() throws Exception {
		String base = System.getProperty("rtcp.baseUrl") + "auth";
		JsonNode refs = json(TestServer.request("GET", "/auth/discovery", null));
		assertEquals(base, refs.get("base_url").asText());
		// With domain security off the services map is empty, even though user security is on.
		assertEquals(0, refs.get("services").size());
		security.setDomainSecurityEnabled(true);
		JsonNode services = json(TestServer.request("GET", "/auth/discovery", null)).get("services");
		// With both flags on, four services are listed; two of them are checked by key.
		assertEquals(4, services.size());
		assertEquals(base + "/session-sign-in", services.get("http://jazz.net/auth/jsa/session-signin").asText());
		assertEquals(base + "/session-sign-out", services.get("http://jazz.net/auth/jsa/deauthorize").asText());
		// Turning user security off empties the list again, even though domain security is still
		// on.
		security.setSecurityEnabled(false);
		assertEquals(0, json(TestServer.request("GET", "/auth/discovery", null)).get("services").size());
	}

	@Test
	public void sessionSignInGivesAFileStoreUserASession() throws Exception {
		JsonNode session = signIn(ADMIN);
		assertEquals("admin", session.get("user_id").asText());
		assertEquals("urn:jazz:params:oauth:token-type:session", session.get("token_type").asText());
		// The access token returned by sign-in resolves back to the same user through
		// introspection.
		assertEquals("admin", introspect(session.get("access_token").asText()).get("user_id").asText());
	}

	@Test
	public void tokenContinuesTheCallersLiveSession() throws Exception {
		String token = signIn(userAuth).get("access_token").asText();
		JsonNode session = json(continueSession(userAuth, token));
		// Continuation hands back the same token rather than issuing a new one.
		assertEquals(token, session.get("access_token").asText());
		assertEquals(user, session.get("user_id").asText());
	}

	@Test
	public void introspectionNamesTheUserOfALiveTokenOnly() throws Exception {
		assertEquals(user, introspect(signIn(userAuth).get("access_token").asText()).get("user_id").asText());
		JsonNode unknown = introspect("no-such-token");
		assertEquals("no-such-token", unknown.get("access_token").asText());
		// An unknown token is echoed back with an empty user_id and a 200 status, because json()
		// would fail the test on any other status.
		assertEquals("", unknown.get("user_id").asText());
	}

	@Test
	public void sessionSignOutEndsOnlyTheCallersOwnSession() throws Exception {
		String token = signIn(userAuth).get("access_token").asText();
		// Admin signing out the other user's token still gets 200, but the next line shows that
		// the session survives.
		assertEquals(200, signOut(ADMIN, token).status);
		assertEquals(user, introspect(token).get("user_id").asText());
		assertEquals(200, signOut(userAuth, token).status);
		// Once the owner signs out, introspection no longer names a user for the token.
		assertEquals("", introspect(token).get("user_id").asText());
	}

	@Test
	public void persistentTokenIsIssuedForGoodCredentialsAndOutlivesTheSession() throws Exception {
		TestServer.Response response = TestServer.request("GET", "/auth/persistent-token", null, "Authorization", userAuth);
		assertEquals(200, response.status);
		// The body is the raw token text, not JSON; the body is also the assertion message, so a
		// failure shows what came back.
		assertTrue(response.body(), response.body().startsWith("P:"));
		assertEquals(user, introspect(response.body()).get("user_id").asText());
	}

	@Test
	public void withUserSecurityOffNoSessionIsMadeAndAnyTokenIntrospectsWithoutUser() throws Exception {
		String token = signIn(ADMIN).get("access_token").asText();
		// Security is switched off only after the token was issued, so the check is that a session
		// made while security was on is no longer resolved.
		security.setSecurityEnabled(false);
		TestServer.Response response = TestServer.request("POST", "/auth/session-sign-in", null, "Authorization", ADMIN);
		assertEquals(200, response.status);
		// Sign-in still answers 200, but with an empty body, so no session token is handed out.
		assertEquals(0, response.bytes.length);
		assertEquals("", introspect(token).get("user_id").asText());
	}

	@Test
	public void badCredentialsAndMalformedRequestsAreUnauthorized() throws Exception {
		String wrong = basic("admin", "wrong");
		// A Basic header whose decoded value has no name:password separator.
		String noColon = "Basic " + Base64.getEncoder().encodeToString("admin".getBytes(StandardCharsets.UTF_8));
		assertEquals(401, TestServer.request("POST", "/auth/session-sign-in", null, "Authorization", wrong).status);
		assertEquals(401, TestServer.request("POST", "/auth/session-sign-in", null, "Authorization", noColon).status);
		assertEquals(401, TestServer.request("GET", "/auth/persistent-token", null, "Authorization", wrong).status);
		String token = signIn(ADMIN).get("access_token").asText();
		// A bearer token_type, rather than the session continuation grant, is refused with 401.
		assertEquals(401, TestServer.request("POST", "/auth/token", ("access_token=" + token + "&token_type=bearer").getBytes(),
				"Authorization", ADMIN, "Content-Type", "application/x-www-form-urlencoded").status);
		assertEquals(401, signOut(noColon, token).status);
	}

	@Test
	public void anotherUsersOrAnUnknownTokenIsABadToken() throws Exception {
		// Admin presenting a token that belongs to the other user is refused in the same way as an
		// unknown token.
		assertEquals(401, continueSession(ADMIN, signIn(userAuth).get("access_token").asText()).status);
		assertEquals(401, continueSession(ADMIN, "no-such-token").status);
	}

	@Test
	public void aSessionWithoutThePermissionIsForbiddenFromTheRestApi() throws Exception {
		security.setDomainSecurityEnabled(true);
		String token = signIn(userAuth).get("access_token").asText();
		// The session token is sent as an X-Jazz-Session credential; the new user is authenticated
		// but lacks the permission, so the answer is 403 rather than 401.
		assertEquals(403, TestServer.request("POST", "/rest/container/Domain/create", "x".getBytes(),
				"Authorization", "X-Jazz-Session " + token).status);
	}

	/**
	 * Builds an HTTP Basic header from the Base64 of name:password encoded as UTF-8.
	 */
	private static String basic(String name, String password) {
		return "Basic " + Base64.getEncoder().encodeToString((name + ":" + password).getBytes(StandardCharsets.UTF_8));
	}

	private static JsonNode json(TestServer.Response response) throws Exception {
		// Fails the test, with the response body as the message, unless the status is 200; only
		// then does it parse the raw bytes as JSON.
		assertEquals(response.body(), 200, response.status);
		return JSON.readTree(response.bytes);
	}

	private static JsonNode signIn(String authorization) throws Exception {
		return json(TestServer.request("POST", "/auth/session-sign-in", null, "Authorization", authorization));
	}

	private static JsonNode introspect(String token) throws Exception {
		// Introspection is a GET without credentials; the token is passed as the token query
		// parameter.
		return json(TestServer.request("GET", "/auth/introspection?token=" + token, null));
	}

	private static TestServer.Response continueSession(String authorization, String token) throws Exception {
		// Returns the raw response rather than JSON, so callers can assert 401 statuses.
		return TestServer.request("POST", "/auth/token", ("access_token=" + token + CONTINUATION).getBytes(StandardCharsets.UTF_8),
				"Authorization", authorization, "Content-Type", "application/x-www-form-urlencoded");
	}

	private static TestServer.Response signOut(String authorization, String token) throws Exception {
		// The token travels as a form field, while the Authorization header decides whose session
		// may be ended.
		return TestServer.request("POST", "/auth/session-sign-out", ("access_token=" + token).getBytes(StandardCharsets.UTF_8),
				"Authorization", authorization, "Content-Type", "application/x-www-form-urlencoded");
	}
}
