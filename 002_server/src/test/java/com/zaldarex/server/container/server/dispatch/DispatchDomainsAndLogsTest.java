/*
 * Drives the domain, domain user, audit log, activity log and diagnostic log actions of the admin
 * dispatch servlet directly, without HTTP, against the shared server. logIn authenticates the
 * built-in admin once and keeps its token in a static field. The run helpers set a token on each
 * action and call DispatchServlet.execute. Other test classes in the package import logIn, run,
 * plainUser and text. plainUser registers and logs in a fresh user for permission checks, and text
 * resolves message keys, so expected failure messages match the localized texts. Domain names
 * carry a nanoTime suffix, and tests that switch on domain security or change the log expiry set
 * them back in finally blocks.
 */
package com.zaldarex.server.container.server.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import com.zaldarex.server.container.server.TestServer;
import com.zaldarex.server.container.server.audit.orm.HibernateAuditEntry;
import com.zaldarex.server.container.server.audit.orm.HibernateAuditEntryManager;
import com.zaldarex.server.container.server.datamodel.Domain;
import com.zaldarex.server.container.server.datamodel.Environment;
import com.zaldarex.server.container.server.diagnosticlogging.DiagnosticLoggingService;
import com.zaldarex.server.container.server.domains.DomainManager;
import com.zaldarex.server.container.server.domains.DomainService;
import com.zaldarex.server.container.server.logging.ActivityLogService;
import com.zaldarex.server.container.server.logging.orm.LogEntryQuery;
import com.zaldarex.server.container.server.nls.NLSResources;
import com.zaldarex.server.container.server.security.AuthenticationService;
import com.zaldarex.server.container.server.security.util.SecurityEnablementService;
import com.zaldarex.server.container.shared.action.AlterDomainAction;
import com.zaldarex.server.container.shared.action.AlterDomainResult;
import com.zaldarex.server.container.shared.action.AlterDomainUserRolesAction;
import com.zaldarex.server.container.shared.action.AuthenticationAction;
import com.zaldarex.server.container.shared.action.AuthenticationResult;
import com.zaldarex.server.container.shared.action.BaseAction;
import com.zaldarex.server.container.shared.action.ClearAuditLogAction;
import com.zaldarex.server.container.shared.action.CreateDomainAction;
import com.zaldarex.server.container.shared.action.CreateDomainResult;
import com.zaldarex.server.container.shared.action.DeleteDomainAction;
import com.zaldarex.server.container.shared.action.DeleteDomainResult;
import com.zaldarex.server.container.shared.action.GetActivityLogAction;
import com.zaldarex.server.container.shared.action.GetActivityLogExpiryAction;
import com.zaldarex.server.container.shared.action.GetActivityLogResult;
import com.zaldarex.server.container.shared.action.GetAuditLogAction;
import com.zaldarex.server.container.shared.action.GetAuditLogResult;
import com.zaldarex.server.container.shared.action.GetAuditLogSummaryAction;
import com.zaldarex.server.container.shared.action.GetAuditLogSummaryResult;
import com.zaldarex.server.container.shared.action.GetDiagnosticLogAction;
import com.zaldarex.server.container.shared.action.GetDiagnosticLogResult;
import com.zaldarex.server.container.shared.action.GetDomainReferencesAction;
import com.zaldarex.server.container.shared.action.GetDomainReferencesResult;
import com.zaldarex.server.container.shared.action.GetDomainUsersAction;
import com.zaldarex.server.container.shared.action.GetDomainUsersResult;
import com.zaldarex.server.container.shared.action.GetDomainsAndEnvironmentsAction;
import com.zaldarex.server.container.shared.action.GetDomainsAndEnvironmentsResult;
import com.zaldarex.server.container.shared.action.GetEnvironmentsAction;
import com.zaldarex.server.container.shared.action.SetActivityLogExpiryAction;
import com.zaldarex.server.container.shared.audit.AuditAction;
import com.zaldarex.server.container.shared.datamodel.DomainDetails;
import com.zaldarex.server.container.shared.datamodel.DomainId;
import com.zaldarex.server.container.shared.datamodel.DomainReference;
import com.zaldarex.server.container.shared.datamodel.EnvironmentDetails;
import com.zaldarex.server.container.shared.datamodel.EnvironmentReference;
import com.zaldarex.server.container.shared.datamodel.Permission;
import com.zaldarex.server.container.shared.datamodel.Role;
import com.zaldarex.server.container.shared.datamodel.SecurityToken;
import com.zaldarex.server.container.shared.datamodel.User;
import com.zaldarex.server.container.shared.datamodel.UserRoles;
import com.zaldarex.server.container.shared.datamodel.WireActivityLogField;
import com.zaldarex.server.container.shared.datamodel.WireAuditLogField;
import com.zaldarex.server.container.shared.datamodel.WireDiagnosticLogField;
import com.zaldarex.server.container.shared.dispatch.NotCapableException;
import com.zaldarex.server.container.shared.dispatch.ServerSideException;

import com.ibm.greenhat.logging.Level;
import com.ibm.greenhat.logging.impl.LogEvent;

import net.customware.gwt.dispatch.shared.DispatchException;
import net.customware.gwt.dispatch.shared.Result;

/**
 * The domain and log jobs of the admin dispatch, run as admin through the servlet.
 */
public class DispatchDomainsAndLogsTest {

	private static DispatchServlet dispatch;
	/**
	 * The admin token from logIn; run(action) uses it, so logIn must have run before any test.
	 */
	private static SecurityToken token;

	@BeforeClass
	public static void logIn() throws Exception {
		TestServer.start();
		// Jetty hands out the servlet in its wrapper for servlets without async support.
		dispatch = TestServer.dispatchServlet();
		// The authentication action is executed without a token, as a login.
		AuthenticationResult login = (AuthenticationResult) dispatch.execute(new AuthenticationAction("admin", "admin"));
		assertTrue(login.isAuthenticated());
		token = login.getToken();
	}

	static <R extends Result> R run(BaseAction<R> action) throws DispatchException {
		return run(token, action);
	}

	/**
	 * Puts the given token on the action, replacing any earlier one, then executes it; the
	 * unchecked cast relies on the handler returning the result type the action declares.
	 */
	@SuppressWarnings("unchecked")
	static <R extends Result> R run(SecurityToken as, BaseAction<R> action) throws DispatchException {
		action.setSecurityToken(as);
		return (R) dispatch.execute(action);
	}

	/**
	 * Logs in a new user that holds no role, so it has the permissions every user has and no more.
	 */
	static SecurityToken plainUser(String name) throws DispatchException {
		// saveCredentials returns true when the user was stored; every plain user gets the
		// password pw.
		assertTrue(TestServer.bean(AuthenticationService.class).saveCredentials(name, "pw"));
		return ((AuthenticationResult) dispatch.execute(new AuthenticationAction(name, "pw"))).getToken();
	}

	private static DomainDetails createDomain(String prefix) throws DispatchException {
		// The nanoTime suffix keeps domain names unique across tests that share the server.
		CreateDomainResult created = run(new CreateDomainAction(prefix + System.nanoTime()));
		assertTrue(String.valueOf(created.getFailureMessages()), created.isSuccess());
		assertNotNull(created.getDomain().id);
		return created.getDomain();
	}

	static String text(String key, Object... inserts) {
		// Returns the localized text for a key with its inserts filled in, so assertions compare
		// against the exact message a user would see.
		return NLSResources.getInstance().get(key, inserts);
	}

	@Test
	public void createsADomainAndRefusesAnEmptyOrTakenName() throws Exception {
		DomainDetails domain = createDomain("create");
		// Reusing the name of the domain just created is refused with the conflict message.
		CreateDomainResult taken = run(new CreateDomainAction(domain.name));
		assertFalse(taken.isSuccess());
		assertEquals(Collections.singletonList(text("createDomainHandler_domainNameConflict")), taken.getFailureMessages());
		// An empty name is refused with its own message rather than with the conflict message.
		CreateDomainResult empty = run(new CreateDomainAction(""));
		assertFalse(empty.isSuccess());
		assertEquals(Collections.singletonList(text("createDomainHandler_domainNameNotBeEmpty")), empty.getFailureMessages());
	}

	@Test
	public void altersADomainAndRefusesATakenNameOrAnUnknownDomain() throws Exception {
		DomainDetails domain = createDomain("alter");
		DomainDetails other = createDomain("other");
		domain.name = domain.name + "-renamed";
		domain.description = "renamed";
		// Database overrides are sent along with the rename, so the altered domain can be checked
		// to return them.
		domain.usingDatabaseOverrides = true;
		domain.databaseDriverClass = "com.mysql.jdbc.Driver";
		domain.databaseUrl = "jdbc:mysql://localhost:3306/rtcptest";
		domain.databaseUsername = "rtcptest";
		domain.databasePassword = "secret";
		AlterDomainResult altered = run(new AlterDomainAction(domain));
		assertTrue(altered.isDomainAltered());
		assertEquals(domain.name, altered.getDomain().name);
		assertEquals("renamed", altered.getDomain().description);
		assertEquals("jdbc:mysql://localhost:3306/rtcptest", altered.getDomain().databaseUrl);
		// Checks the stored entity through DomainManager, not just the returned result.
		assertEquals(domain.name, TestServer.bean(DomainManager.class).getById(domain.id).getName());

		domain.name = other.name;
		// Renaming to another existing domain's name fails with messages rather than an exception.
		AlterDomainResult taken = run(new AlterDomainAction(domain));
		assertFalse(taken.isDomainAltered());
		assertFalse(taken.getFailureMessages().isEmpty());

		try {
			// An unknown id (-5) throws ServerSideException, whose message names both the domain
			// name and the id.
			run(new AlterDomainAction(new DomainDetails(-5L, "missing")));
			fail();
		} catch (ServerSideException e) {
			assertEquals(text("domainDetailsFactory_domainDoesNotExist", "missing", -5L), e.getMessage());
		}
	}

	@Test
	public void deletesADomainButNotTheLastOne() throws Exception {
		DomainDetails domain = createDomain("delete");
		// With 1 as the third argument the handler refuses with the oneDomainLeft message; with 2
		// the same domain is deleted.
		DeleteDomainResult last = run(new DeleteDomainAction(domain, false, 1));
		assertFalse(last.isDomainDeleted());
		assertEquals(Collections.singletonList(text("deleteDomainHandler_oneDomainLeft")), last.getMessages());
		assertTrue(run(new DeleteDomainAction(domain, false, 2)).isDomainDeleted());
		GetDomainReferencesResult references = run(new GetDomainReferencesAction());
		// The deleted domain no longer appears among the domain references.
		assertFalse(references.getDomainReferences().contains(new DomainReference(domain.id, domain.name, null)));
	}

	@Test
	public void listsDomainsWithTheirEnvironmentsAndReferences() throws Exception {
		DomainDetails domain = createDomain("list");
		DomainService domains = TestServer.bean(DomainService.class);
		Domain stored = domains.getDomainById(domain.id);
		Environment child = new Environment("Child");
		child.setBaseEnvironmentName("base");
		// base is added before Child, and Child names base as its base environment.
		domains.addEnvironment(stored, new Environment("base"));
		domains.addEnvironment(stored, child);

		// Lists the domains available for the DOMAIN_DELETE permission; the admin sees the new
		// one.
		GetDomainsAndEnvironmentsResult all = run(new GetDomainsAndEnvironmentsAction(Permission.DOMAIN_DELETE));
		assertTrue(all.getDomains().contains(domain));
		List<EnvironmentDetails> environments = all.getEnvironments().get(domain);
		assertEquals(2, environments.size());
		// The environments come back with base first and Child second.
		assertEquals("base", environments.get(0).name);
		assertEquals("Child", environments.get(1).name);

		for (EnvironmentReference reference : run(new GetEnvironmentsAction(new DomainId(domain.id))).getEnvironments()) {
			assertEquals(domain.name, reference.domain.name);
			// Only Child has a base environment, namely base; base itself has none, so null is
			// expected for it.
			assertEquals(reference.name.equals("Child") ? "base" : null, reference.baseEnvironment == null ? null : reference.baseEnvironment.name);
		}

		GetDomainReferencesResult references = run(new GetDomainReferencesAction());
		assertTrue(references.getDomainReferences().contains(new DomainReference(domain.id, domain.name, null)));
	}

	@Test
	public void altersAndListsTheUsersOfADomainUnderDomainSecurity() throws Exception {
		DomainDetails domain = createDomain("users");
		DomainId domainId = new DomainId(domain.id);
		String name = "keeper" + System.nanoTime();
		SecurityToken keeper = plainUser(name);
		// A User value without roles, named like the keeper, used both to grant roles and to
		// compare the listed users.
		User user = new User(name, Collections.<Role>emptySet());
		// Without domain-level security no one may alter domain users.
		try {
			// With domain security off, even the admin's request fails, and the permissions
			// carried by the NotCapableException lack DOMAIN_USER_ALTER.
			run(new GetDomainUsersAction(domainId));
			fail();
		} catch (NotCapableException e) {
			assertFalse(e.getPermissions().contains(Permission.DOMAIN_USER_ALTER));
		}
		SecurityEnablementService security = TestServer.bean(SecurityEnablementService.class);
		security.setDomainSecurityEnabled(true);
		try {
			// Grants the keeper DOMAIN_ADMIN on this domain; the next line shows that the keeper
			// can then list the domain's users.
			run(new AlterDomainUserRolesAction(domainId, Collections.singleton(user), EnumSet.of(Role.DOMAIN_ADMIN)));
			GetDomainUsersResult users = run(keeper, new GetDomainUsersAction(domainId));
			assertEquals(1, users.getUserRoles().size());
			UserRoles roles = users.getUserRoles().iterator().next();
			assertEquals(user, roles.user);
			assertEquals(EnumSet.of(Role.DOMAIN_ADMIN), roles.roles);

			// The domain admin may edit the domain but not rename it.
			domain.description = "kept";
			AlterDomainAction describe = new AlterDomainAction(domain);
			// domainId is set on the action explicitly, which ties the request to this domain,
			// where the keeper holds DOMAIN_ADMIN.
			describe.domainId = domainId;
			assertTrue(run(keeper, describe).isDomainAltered());
			domain.name = domain.name + "-renamed";
			AlterDomainAction rename = new AlterDomainAction(domain);
			rename.domainId = domainId;
			try {
				run(keeper, rename);
				fail();
			} catch (NotCapableException e) {
				// The keeper's permissions include DOMAIN_EDIT but not DOMAIN_EDIT_RENAME, so the
				// description edit passes and the rename is refused.
				assertTrue(e.getPermissions().contains(Permission.DOMAIN_EDIT));
				assertFalse(e.getPermissions().contains(Permission.DOMAIN_EDIT_RENAME));
			}

			try {
				// A user name with no stored credentials is rejected with the unknownUser message.
				run(new AlterDomainUserRolesAction(domainId, Collections.singleton(new User("nobody", null)), EnumSet.of(Role.USER)));
				fail();
			} catch (ServerSideException e) {
				assertEquals(text("alterDomainUserRolesHandler_unknownUser", "nobody"), e.getMessage());
			}
			// An empty role set removes the user from the domain's user list.
			run(new AlterDomainUserRolesAction(domainId, Collections.singleton(user), EnumSet.noneOf(Role.class)));
			assertTrue(run(new GetDomainUsersAction(domainId)).getUserRoles().isEmpty());
		} finally {
			// Switches domain security back off even if an assertion failed, because the server is
			// shared with other tests.
			security.setDomainSecurityEnabled(false);
		}
	}
	@Test
	public void createsNoDomainWithoutThePermission() throws Exception {
		// A plain user's create attempt returns a failed result with the no-permission text,
		// whereas the expiry change below throws NotCapableException.
		CreateDomainResult refused = run(plainUser("creator" + System.nanoTime()), new CreateDomainAction("refused" + System.nanoTime()));
		assertFalse(refused.isSuccess());
		assertEquals(Collections.singletonList(text("createDomainHandler_noPermissionToCreateDomain")), refused.getFailureMessages());
	}

	/** The handler takes the user selection as it is sent; an empty one selects every user. */
	private static GetAuditLogAction auditLogQuery(long from) {
		GetAuditLogAction query = new GetAuditLogAction(from, 0, 50);
		query.putSelectedFilterValues(WireAuditLogField.USER, Collections.<String>emptyList());
		return query;
	}

	@Test
	public void readsSummarisesAndClearsTheAuditLog() throws Exception {
		// Audit queries start from this timestamp, so entries written by earlier tests are left
		// out.
		long from = System.currentTimeMillis();
		DomainDetails domain = createDomain("audited");
		// Creating and deleting the domain both write audit entries; the ACTION filter below keeps
		// only the deletion.
		run(new DeleteDomainAction(domain, false, 2));
		GetAuditLogAction query = auditLogQuery(from);
		query.putSelectedFilterValues(WireAuditLogField.ACTION, Arrays.asList("DELETE_DOMAIN"));
		GetAuditLogResult log = run(query);
		// Exactly one DELETE_DOMAIN entry exists since from, because this test deleted one domain.
		assertEquals(1, log.getLog().size());
		Map<WireAuditLogField, String> entry = log.getLog().get(0);
		assertEquals("DELETE_DOMAIN", entry.get(WireAuditLogField.ACTION));
		assertEquals(text("jpaDomainService_domainDeletedInfo", domain.name), entry.get(WireAuditLogField.DESCRIPTION));
		assertEquals(text("getAuditLogHandler_information"), entry.get(WireAuditLogField.LEVEL));
		assertEquals(text("auditLog_Source_domains"), entry.get(WireAuditLogField.SOURCE));
		assertEquals("admin", entry.get(WireAuditLogField.USER));
		assertEquals(domain.name, entry.get(WireAuditLogField.DOMAIN));

		GetAuditLogSummaryAction summaryQuery = new GetAuditLogSummaryAction();
		summaryQuery.setStartTimestamp(from);
		// The summary selects the user admin rather than every user.
		summaryQuery.putSelectedFilterValues(WireAuditLogField.USER, Arrays.asList("admin"));
		GetAuditLogSummaryResult summary = run(summaryQuery);
		assertTrue(summary.getCount() >= 1);
		assertTrue(summary.getPossibleFilterValues().get(WireAuditLogField.ACTION).contains("DELETE_DOMAIN"));
		assertTrue(summary.getPossibleFilterValues().get(WireAuditLogField.USER).contains("admin"));

		// Reads the same entry straight from the entity manager, passing the action as its
		// database value.
		List<HibernateAuditEntry> deleted = TestServer.bean(HibernateAuditEntryManager.class).getEntries(from,
				Arrays.asList(AuditAction.DELETE_DOMAIN.getDatabaseValue()), Collections.<String>emptyList(), 0, 50);
		assertEquals(1, deleted.size());
		assertEquals(domain.name, deleted.get(0).getDomain());

		// Only a holder of the clear permission clears; the log then holds just the clearing.
		run(plainUser("clearer" + System.nanoTime()), new ClearAuditLogAction());
		// The plain user's clear neither throws nor removes anything, which the unchanged count
		// shows.
		assertEquals(summary.getCount(), run(summaryQuery).getCount());
		run(new ClearAuditLogAction());
		// A start of 0 covers the whole log; after the admin clears it, the single remaining entry
		// records the clear.
		List<Map<WireAuditLogField, String>> cleared = run(auditLogQuery(0L)).getLog();
		assertEquals(1, cleared.size());
		assertEquals("CLEAR_AUDIT_LOG", cleared.get(0).get(WireAuditLogField.ACTION));
	}

	@Test
	public void readsTheActivityLogAndSetsItsExpiry() throws Exception {
		long now = System.currentTimeMillis();
		String host = "host" + now;
		// Writes one entry straight through the service, with a host name unique to this test, so
		// the host filter isolates it.
		TestServer.bean(ActivityLogService.class).log(now, now, "WARN", "CTG_PROXY", host, "proxy-1", "hello",
				Collections.singletonMap("run", "7"));
		GetActivityLogAction query = new GetActivityLogAction(now, 0, 10);
		query.putSelectedFilterValues(WireActivityLogField.SOURCE_HOST, Arrays.asList(host));
		GetActivityLogResult log = run(query);
		assertEquals(1, log.getCount());
		Map<String, String> entry = log.getLog().get(0);
		assertEquals("hello", entry.get("MESSAGE"));
		assertEquals("WARN", entry.get("LEVEL"));
		// SOURCE is built from a label for the source type and the host, followed by the source id
		// on a new line.
		assertEquals("CICS on " + host + "\nproxy-1", entry.get("SOURCE"));
		// Context properties become extra columns keyed by name, and their names are listed by
		// getContextProperties.
		assertEquals("7", entry.get("run"));
		assertEquals(Collections.singleton("run"), log.getContextProperties());
		assertTrue(log.getPossibleFilterValues().get(WireActivityLogField.SOURCE_HOST).contains(host));

		// Setting the expiry purges the entries older than it.
		int days = run(new GetActivityLogExpiryAction()).getDaysToKeep();
		// The timestamp lies days + 10 days back at 86400000 ms per day; with 3 days kept it is 13
		// days old, beyond even the later expiry of 8.
		TestServer.bean(ActivityLogService.class).log(now - (days + 10) * 86400000L, now, "INFO", "SERVER", host, "", "old",
				Collections.<String, String>emptyMap());
		GetActivityLogAction all = new GetActivityLogAction(0L, 0, 10);
		all.putSelectedFilterValues(WireActivityLogField.SOURCE_HOST, Arrays.asList(host));
		// Both entries are listed while the expiry is unchanged, even though the old one is
		// already past it.
		assertEquals(2, run(all).getCount());
		try {
			run(new SetActivityLogExpiryAction(days + 5));
			assertEquals(days + 5, run(new GetActivityLogExpiryAction()).getDaysToKeep());
			// Setting days + 5 purges the entry that is days + 10 old, leaving only the fresh one.
			assertEquals(1, run(all).getCount());
		} finally {
			// Restores the original expiry for the tests that follow.
			run(new SetActivityLogExpiryAction(days));
		}
		try {
			// A plain user trying to set the expiry gets NotCapableException, and the expiry stays
			// as it was.
			run(plainUser("keeper" + System.nanoTime()), new SetActivityLogExpiryAction(days + 1));
			fail();
		} catch (NotCapableException e) {
			assertEquals(days, run(new GetActivityLogExpiryAction()).getDaysToKeep());
		}
	}

	@Test
	public void readsTheDiagnosticLog() throws Exception {
		long now = System.currentTimeMillis();
		// A WARN event with the context entry step=2, stamped with the current time.
		LogEvent event = new LogEvent("test.logger", Level.WARN, "diagnosed", Collections.singletonMap("step", "2"), now);
		// A source id unique to this test, so the SOURCE filter isolates the event.
		event.setSourceId("source" + now);
		event.setReceivedTimestamp(now);
		TestServer.bean(DiagnosticLoggingService.class).addLogEvents(Collections.singletonList(event));
		GetDiagnosticLogAction query = new GetDiagnosticLogAction(now, 0, 10);
		query.putSelectedFilterValues(WireDiagnosticLogField.SOURCE, Arrays.asList(event.getSourceId()));
		GetDiagnosticLogResult log = run(query);
		assertEquals(1, log.getCount());
		Map<String, String> entry = log.getLog().get(0);
		assertEquals("diagnosed", entry.get("MESSAGE"));
		assertEquals("WARN", entry.get("LEVEL"));
		assertEquals("test.logger", entry.get("LOGGER"));
		assertEquals("2", entry.get("step"));
		assertTrue(log.getPossibleFilterValues().get(WireDiagnosticLogField.SOURCE).contains(event.getSourceId()));

		// The count covers every match in the time range, whatever page the query asks for.
		LogEvent later = new LogEvent("test.logger", Level.WARN, "diagnosed again", Collections.<String, String>emptyMap(), now + 1);
		later.setSourceId(event.getSourceId());
		TestServer.bean(DiagnosticLoggingService.class).addLogEvents(Collections.singletonList(later));
		// Same start time and source as before, with 0 and 1 as page arguments; the count still
		// reports both events.
		LogEntryQuery page = new LogEntryQuery(now, null, Arrays.asList(event.getSourceId()), null, null, 0, 1, true);
		assertEquals(2, TestServer.bean(DiagnosticLoggingService.class).getLogEntryCount(page));
	}
}
