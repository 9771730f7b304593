/*
 * Exercises the JSON REST endpoints for domains, environments and environment locks, and the way a
 * DomainMap drops values when an environment is deleted. Tests seed domains and environments
 * directly through the DomainService bean, drive the server through send, and parse successful
 * replies with read. Being in use is simulated by listeners from inUse that are added before a
 * request and removed in finally, so later tests do not see a domain or environment as used. Names
 * start with "de" in domain tests and "en" in environment tests.
 */
package com.zaldarex.server.container.server.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zaldarex.server.container.server.TestServer;
import com.zaldarex.server.container.server.TestServer.Response;
import com.zaldarex.server.container.server.datamodel.Domain;
import com.zaldarex.server.container.server.datamodel.Environment;
import com.zaldarex.server.container.server.domains.DomainService;
import com.zaldarex.server.container.server.domains.DomainServiceListener;
import com.zaldarex.server.container.server.domains.landscape.DomainMap;
import com.zaldarex.server.container.server.domains.landscape.DomainMapListener;
import com.zaldarex.server.container.server.domains.usage.DomainNotInUseResponse;
import com.zaldarex.server.container.server.domains.usage.DomainInUseResponse;
import com.zaldarex.server.container.server.domains.usage.EnvironmentsInUseResponse;
import com.zaldarex.server.container.server.security.AuthenticationService;
import com.zaldarex.server.container.server.security.util.SecurityEnablementService;

public class DomainsAndEnvironmentsRestTest {

	/**
	 * Set in start and read by the helpers and by RecordingMap, so start must run before any of
	 * them.
	 */
	private static DomainService domainService;

	@BeforeClass
	public static void start() throws Exception {
		TestServer.start();
		domainService = TestServer.bean(DomainService.class);
	}

	/**
	 * Extra headers come as name and value pairs appended after the JSON Content-Type pair; for
	 * example send("GET", p, null, "Authorization", t) passes {"Content-Type", "application/json",
	 * "Authorization", t}. A null json sends no body.
	 */
	private static Response send(String method, String path, String json, String... headers) throws Exception {
		String[] all = new String[headers.length + 2];
		all[0] = "Content-Type";
		all[1] = "application/json";
		System.arraycopy(headers, 0, all, 2, headers.length);
		return TestServer.request(method, path, json == null ? null : json.getBytes(StandardCharsets.UTF_8), all);
	}

	private static JsonNode read(Response response) throws Exception {
		// The body is the assertion message, so a failing status shows the server's own
		// explanation; the raw bytes are then parsed as JSON.
		assertEquals(response.body(), 200, response.status);
		return new ObjectMapper().readTree(response.bytes);
	}

	/**
	 * Creates the domain only when it is missing, so several calls can add environments to one
	 * domain. A null baseName leaves the environment without a base. The instance handed to the
	 * service is returned so an inUse listener can report that same object.
	 */
	private static Environment addEnvironment(String domainName, String name, String baseName) {
		if (domainService.getDomain(domainName) == null) {
			domainService.addDomain(Domain.create(domainName));
		}
		Environment environment = new Environment(name);
		environment.setBaseEnvironmentName(baseName);
		domainService.addEnvironment(domainService.getDomain(domainName), environment);
		return environment;
	}

	/** Reports the given environment, or with none the whole domain, as in use. */
	private static DomainServiceListener inUse(final Environment environment) {
		return new DomainServiceListener() {
			public void environmentAdded(Domain domain, Environment added) { }
			public void environmentDeleted(Domain domain, Environment deleted) { }
			public void domainAdded(Domain domain) { }
			public void domainDeleted(Domain domain) { }
			public DomainInUseResponse isDomainInUse(Domain domain) {
				return new EnvironmentsInUseResponse(environment == null,
						environment == null ? Collections.<Environment>emptySet() : Collections.singleton(environment));
			}
		};
	}

	@Test
	public void createsListsGetsUpdatesAndDeletesADomain() throws Exception {
		AuthenticationService authService = TestServer.bean(AuthenticationService.class);
		authService.saveCredentials("deNoRoles", "secret");
		SecurityEnablementService security = TestServer.bean(SecurityEnablementService.class);
		security.setDomainSecurityEnabled(true);
		try {
			// The admin token is used for every domain request in this test.
			String admin = "X-Jazz-Session " + authService.authenticate("admin", "admin").getToken().stringValue();
			JsonNode created = read(send("POST", "/rest/domains/", "{\"name\":\"deDomain\",\"description\":\"first\"}", "Authorization", admin));
			// The created domain's href is its name followed by a slash, while entries in the list
			// carry the id as href, which the loop below checks.
			String id = created.get("id").asText();
			assertEquals("deDomain/", created.get("href").asText());
			addEnvironment("deDomain", "deEnvironment", null);

			boolean listed = false;
			for (JsonNode domain : read(send("GET", "/rest/domains/", null, "Authorization", admin)).get("domains")) {
				// Accumulating with |= lets any one matching entry among all listed domains
				// satisfy the check.
				listed |= domain.get("name").asText().equals("deDomain") && domain.get("href").asText().equals(id);
			}
			assertTrue(listed);
			JsonNode domain = read(send("GET", "/rest/domains/" + id, null, "Authorization", admin));
			assertEquals("first", domain.get("description").asText());
			// Environment links are relative to the domain resource, hence the leading
			// "../environments/".
			assertEquals("../environments/deDomain/deEnvironment/", domain.get("environments").get("environments").get(0).get("href").asText());

			// A PUT with only a description changes that field, as the service then shows.
			assertEquals(200, send("PUT", "/rest/domains/" + id, "{\"description\":\"second\"}", "Authorization", admin).status);
			assertEquals("second", domainService.getDomain("deDomain").getDescription());

			// A user without a role in the domain is refused
			Response refused = send("GET", "/rest/domains/" + id, null,
					"Authorization", "X-Jazz-Session " + authService.authenticate("deNoRoles", "secret").getToken().stringValue());
			// This endpoint answers a user without a role with 401 and its own text, unlike the
			// container endpoint, which answers 403.
			assertEquals(401, refused.status);
			assertEquals("You are not authorised to view this domain", refused.body());

			assertEquals(200, send("DELETE", "/rest/domains/" + id, null, "Authorization", admin).status);
			assertNull(domainService.getDomain("deDomain"));
		} finally {
			security.setDomainSecurityEnabled(false);
		}
	}

	@Test
	public void refusesUnknownDuplicateInUseAndUnreadableDomains() throws Exception {
		// An unknown id gives 412 and a message that repeats the id.
		Response missing = send("GET", "/rest/domains/987654", null);
		assertEquals(412, missing.status);
		assertEquals("No domain was found with the ID 987654.", missing.body());

		String id = read(send("POST", "/rest/domains/", "{\"name\":\"deInUse\"}")).get("id").asText();
		Response duplicate = send("POST", "/rest/domains/", "{\"name\":\"deInUse\"}");
		assertEquals(409, duplicate.status);
		assertTrue(duplicate.body().startsWith("Could not save domain: "));
		// A listener passed null reports the whole domain as in use, which makes the delete fail
		// with 409.
		DomainServiceListener listener = inUse(null);
		domainService.addListener(listener);
		try {
			Response inUse = send("DELETE", "/rest/domains/" + id, null);
			assertEquals(409, inUse.status);
			assertTrue(inUse.body().startsWith("Could not delete  domain: "));
		} finally {
			domainService.removeListener(listener);
		}

		// A truncated JSON body gives 400, a text/plain body 415, and an Accept header for
		// image/png 406.
		assertEquals(400, send("POST", "/rest/domains/", "{\"name\":").status);
		assertEquals(415, TestServer.request("POST", "/rest/domains/", "deText".getBytes(StandardCharsets.UTF_8), "Content-Type", "text/plain").status);
		assertEquals(406, TestServer.request("GET", "/rest/domains/" + id, null, "Accept", "image/png").status);
		// Internet Explorer 8's Accept header is replaced by one that takes any type
		assertEquals(200, TestServer.request("GET", "/rest/domains/" + id, null, "Accept", "image/png",
				"User-Agent", "Mozilla/4.0 (compatible; MSIE 8.0; Windows NT 6.1)").status);
	}

	@Test
	public void queriesCreatesGetsUpdatesAndDeletesATransientEnvironment() throws Exception {
		addEnvironment("enDomain", "enBase", null);
		// The query takes the domain and environment names as parameters, and each match links to
		// "domain/environment/".
		JsonNode found = read(send("GET", "/rest/environments/?domain=enDomain&env=enBase", null)).get("environments").get(0);
		assertEquals("enDomain/enBase/", found.get("href").asText());

		// Posting to a domain with a base environment creates a transient environment whose name
		// starts with the base name and a space; the rest is chosen by the server, so the path is
		// built from the returned name with the space encoded as %20.
		JsonNode created = read(send("POST", "/rest/environments/enDomain/", "{\"baseEnvironment\":{\"name\":\"enBase\"},\"description\":\"transient\"}"));
		String name = created.get("name").asText();
		assertTrue(name.startsWith("enBase "));
		// The base link is relative to where it appears: "./enBase/" in the reply from the domain
		// collection, "../enBase/" from the environment itself.
		assertEquals("./enBase/", created.get("baseEnvironment").get("href").asText());
		String path = "/rest/environments/enDomain/" + name.replace(" ", "%20") + "/";

		JsonNode environment = read(send("GET", path, null));
		assertEquals("transient", environment.get("description").asText());
		assertEquals("../enBase/", environment.get("baseEnvironment").get("href").asText());
		assertEquals("lock/", environment.get("lock").get("href").asText());
		// Tags sent with PUT are stored as tag overrides keyed by tag name.
		JsonNode updated = read(send("PUT", path, "{\"tags\":[{\"name\":\"host\",\"value\":\"enHost\"}]}"));
		assertEquals("enHost", updated.get("tags").get(0).get("value").asText());
		assertEquals("enHost", domainService.getEnvironment(domainService.getDomain("enDomain"), name).getTagOverrides().get("host"));

		assertEquals(204, send("DELETE", path, null).status);
		assertNull(domainService.getEnvironment(domainService.getDomain("enDomain"), name));
	}

	@Test
	public void refusesToDeleteBaseOrInUseEnvironmentsAndToFindUnknownOnes() throws Exception {
		addEnvironment("enRefusing", "enFixed", null);
		// enFixed was added through the service rather than created as a transient one, and its
		// DELETE gives 405 with an Allow header listing only GET and PUT.
		Response fixed = send("DELETE", "/rest/environments/enRefusing/enFixed/", null);
		assertEquals(405, fixed.status);
		assertEquals("GET, PUT", fixed.connection.getHeaderField("Allow"));

		// enUsed has enFixed as its base, while enOrphan names a base "enGone" that does not
		// exist.
		Environment used = addEnvironment("enRefusing", "enUsed", "enFixed");
		Environment orphan = addEnvironment("enRefusing", "enOrphan", "enGone");
		DomainServiceListener usedListener = inUse(used);
		DomainServiceListener orphanListener = inUse(orphan);
		domainService.addListener(usedListener);
		domainService.addListener(orphanListener);
		try {
			Response inUse = send("DELETE", "/rest/environments/enRefusing/enUsed/", null);
			// The in-use listener turns the delete into 424 with a message naming the environment
			// and domain.
			assertEquals(424, inUse.status);
			assertEquals("Environment enUsed in domain enRefusing was not deleted because it was in use", inUse.body());
			// An environment whose base is gone cannot be described
			assertEquals(500, send("DELETE", "/rest/environments/enRefusing/enOrphan/", null).status);
		} finally {
			domainService.removeListener(usedListener);
			domainService.removeListener(orphanListener);
		}

		// Creating an environment without a base is refused with 400.
		Response noBase = send("POST", "/rest/environments/enRefusing/", "{\"description\":\"no base\"}");
		assertEquals(400, noBase.status);
		assertTrue(noBase.body().startsWith("Request did not specify the base environment."));
		Response noDomain = send("GET", "/rest/environments/?domain=enNoSuchDomain&env=enFixed", null);
		assertEquals(412, noDomain.status);
		assertEquals("Domain not found: enNoSuchDomain", noDomain.body());
		// An unknown environment in a known domain gives 404, whereas an unknown domain in a query
		// gives 412.
		assertEquals(404, send("GET", "/rest/environments/enRefusing/enNoSuchEnvironment/", null).status);
	}

	@Test
	public void locksAndUnlocksAnEnvironmentForItsHolderOnly() throws Exception {
		addEnvironment("enLocking", "enLockBase", null);
		addEnvironment("enLocking", "enLocked", "enLockBase");
		String lock = "/rest/environments/enLocking/enLocked/lock/";
		// Before anyone locks the environment, its lock resource answers 404.
		assertEquals(404, send("GET", lock, null).status);

		// The X-User header names who takes or releases the lock.
		assertEquals(200, send("POST", lock, "{\"expectedLockDuration\":60000,\"reason\":\"enTesting\"}", "X-User", "enAlice").status);
		JsonNode held = read(send("GET", lock, null));
		assertEquals("enAlice", held.get("lockedBy").asText());
		assertEquals("enTesting", held.get("reason").asText());
		assertEquals(60000, held.get("expectedLockDuration").asLong());

		// While enAlice holds the lock, enBob cannot take it (409), cannot delete the environment
		// (423) and cannot release the lock (403); only the holder's release succeeds, after which
		// the lock is gone again.
		assertEquals(409, send("POST", lock, "{\"reason\":\"mine\"}", "X-User", "enBob").status);
		assertEquals(423, send("DELETE", "/rest/environments/enLocking/enLocked/", null, "X-User", "enBob").status);
		assertEquals(403, send("DELETE", lock, null, "X-User", "enBob").status);
		assertEquals(200, send("DELETE", lock, null, "X-User", "enAlice").status);
		assertEquals(404, send("GET", lock, null).status);
	}

	/** A map of the domain service's domains that records the removals it reports. */
	private static class RecordingMap extends DomainMap<String> implements DomainMapListener<String> {
		/**
		 * These aliases expose the map's keys for all domains and all environments to the test.
		 */
		static final Domain EVERY_DOMAIN = ALL_DOMAINS_KEY;
		static final Environment EVERY_ENVIRONMENT = ALL_ENVIRONMENTS_KEY;
		/**
		 * Each removal is recorded as "domain/environment=value".
		 */
		final List<String> removed = new ArrayList<>();

		RecordingMap() {
			// Built over the test's domain service with a response saying the domain is not in
			// use; it registers itself as listener so the removals the map reports are recorded.
			super(DomainsAndEnvironmentsRestTest.domainService, DomainNotInUseResponse.INSTANCE);
			addListener(this);
		}

		public void valueAdded(Domain domain, Environment environment, String value) { }

		public void valueRemoved(Domain domain, Environment environment, String value) {
			removed.add(domain.getName() + "/" + environment.getName() + "=" + value);
		}
	}

	@Test
	public void dropsMapValuesOfADeletedEnvironmentAndTemplatesWithNotice() throws Exception {
		addEnvironment("enMapped", "enMapBase", null);
		String name = read(send("POST", "/rest/environments/enMapped/", "{\"baseEnvironment\":{\"name\":\"enMapBase\"}}")).get("name").asText();
		Domain domain = domainService.getDomain("enMapped");
		RecordingMap map = new RecordingMap();
		// The key is a separate Environment object that only carries the transient environment's
		// name, yet deleting that environment still removes the value.
		map.put(domain, new Environment(name), "enValue");
		assertEquals(204, send("DELETE", "/rest/environments/enMapped/" + name.replace(" ", "%20") + "/", null).status);
		// Exactly one removal, the value stored for the deleted environment, must have been
		// reported.
		assertEquals(Arrays.asList("enMapped/" + name + "=enValue"), map.removed);

		// Values put under the all-domains and all-environments keys are removed as they were put
		map.put(domain, RecordingMap.EVERY_ENVIRONMENT, "enEveryEnvironment");
		map.put(RecordingMap.EVERY_DOMAIN, RecordingMap.EVERY_ENVIRONMENT, "enEverywhere");
		assertEquals("enEveryEnvironment", map.remove(domain, RecordingMap.EVERY_ENVIRONMENT));
		assertEquals("enEverywhere", map.remove(RecordingMap.EVERY_DOMAIN, RecordingMap.EVERY_ENVIRONMENT));
		// Both removals must leave the map empty, which also confirms that the value under the
		// deleted environment is gone.
		assertTrue(map.values().isEmpty());
	}
}
