/*
 * Exercises the user, token, security configuration, profile and permission actions by sending
 * each one through a single DispatchServlet, started once for the class, just as the client would.
 * Every test builds an action and passes it to run with a token: the shared admin token, a fresh
 * login, a persistent token or null. It then checks the typed result, or expects
 * NotAuthenticatedException, NotCapableException or ServerSideException. All tests share one
 * server, user store and security directory, so created names are made unique and tests that
 * switch security off or on restore it in finally blocks.
 */
package com.zaldarex.server.container.server.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;


import org.junit.BeforeClass;
import org.junit.Test;

import com.zaldarex.server.container.server.TestServer;
import com.zaldarex.server.container.server.audit.AuditLogEntryQuery;
import com.zaldarex.server.container.server.audit.AuditService;
import com.zaldarex.server.container.server.audit.orm.HibernateAuditEntry;
import com.zaldarex.server.container.server.datamodel.Domain;
import com.zaldarex.server.container.server.domains.DomainService;
import com.zaldarex.server.container.server.security.SimpleAuthenticationService;
import com.zaldarex.server.container.server.security.role.RoleService;
import com.zaldarex.server.container.server.security.token.AuthenticationRecordStore;
import com.zaldarex.server.container.server.security.util.SecurityEnablementService;
import com.zaldarex.server.container.server.util.VersionUtils;
import com.zaldarex.server.container.shared.action.AlterRolesAction;
import com.zaldarex.server.container.shared.action.AlterUserProfileAction;
import com.zaldarex.server.container.shared.action.AuthenticationAction;
import com.zaldarex.server.container.shared.action.AuthenticationResult;
import com.zaldarex.server.container.shared.action.BaseAction;
import com.zaldarex.server.container.shared.action.ChangePasswordAction;
import com.zaldarex.server.container.shared.action.ChangePasswordsAction;
import com.zaldarex.server.container.shared.action.ChangePasswordsResult;
import com.zaldarex.server.container.shared.action.CheckServerSettingsAction;
import com.zaldarex.server.container.shared.action.CheckServerSettingsResult;
import com.zaldarex.server.container.shared.action.CreateSecurityTokenAction;
import com.zaldarex.server.container.shared.action.CreateUserAction;
import com.zaldarex.server.container.shared.action.CreateUserResult;
import com.zaldarex.server.container.shared.action.DeleteSecurityTokenAction;
import com.zaldarex.server.container.shared.action.DeleteUsersAction;
import com.zaldarex.server.container.shared.action.GetDomainPermissionsAction;
import com.zaldarex.server.container.shared.action.GetDomainPermissionsResult;
import com.zaldarex.server.container.shared.action.GetLicensedModulesAction;
import com.zaldarex.server.container.shared.action.GetPermissionsAction;
import com.zaldarex.server.container.shared.action.GetPermissionsForOtherDomainAction;
import com.zaldarex.server.container.shared.action.GetPermissionsForOtherDomainResult;
import com.zaldarex.server.container.shared.action.GetPermissionsResult;
import com.zaldarex.server.container.shared.action.GetSecurityConfigAction;
import com.zaldarex.server.container.shared.action.GetSecurityTokensAction;
import com.zaldarex.server.container.shared.action.GetSecurityTokensResult;
import com.zaldarex.server.container.shared.action.GetUserProfileAction;
import com.zaldarex.server.container.shared.action.GetUsersAction;
import com.zaldarex.server.container.shared.action.LogoutAction;
import com.zaldarex.server.container.shared.action.SetSecurityConfigAction;
import com.zaldarex.server.container.shared.action.SetSecurityConfigResult;
import com.zaldarex.server.container.shared.action.UserExistsAction;
import com.zaldarex.server.container.shared.audit.AuditAction;
import com.zaldarex.server.container.shared.datamodel.AuthenticationRecord;
import com.zaldarex.server.container.shared.datamodel.DomainId;
import com.zaldarex.server.container.shared.datamodel.Permission;
import com.zaldarex.server.container.shared.datamodel.Role;
import com.zaldarex.server.container.shared.datamodel.SecurityConfigDetails;
import com.zaldarex.server.container.shared.datamodel.SecurityToken;
import com.zaldarex.server.container.shared.datamodel.User;
import com.zaldarex.server.container.shared.datamodel.UserProfileDetails;
import com.zaldarex.server.container.shared.dispatch.NotAuthenticatedException;
import com.zaldarex.server.container.shared.dispatch.NotCapableException;
import com.zaldarex.server.container.shared.dispatch.ServerSideException;

import net.customware.gwt.dispatch.shared.DispatchException;
import net.customware.gwt.dispatch.shared.Result;

/**
 * The user, token, security configuration, profile and permission jobs of the admin dispatch, run
 * through the DispatchServlet that web.xml creates, as the GWT client calls it.
 */
public class DispatchUsersAndSecurityTest {

	/**
	 * Joined with System.nanoTime() in newUser so that every created user name differs, even when
	 * tests run quickly one after another in the same JVM.
	 */
	private static final AtomicInteger names = new AtomicInteger();

	/**
	 * Both are set once in start and read by every test, so no test may log out or age the admin
	 * session; those tests log in again and use their own tokens.
	 */
	private static DispatchServlet servlet;
	private static SecurityToken admin;

	/**
	 * The order matters: the server must run before its servlet can be fetched, and login already
	 * dispatches through that servlet.
	 */
	@BeforeClass
	public static void start() throws Exception {
		TestServer.start();
		servlet = TestServer.dispatchServlet();
		admin = login("admin", "admin");
	}

	/**
	 * Attaches the token and then executes. A null token sends the action without a session. The
	 * unchecked cast assumes the servlet returns the result type named by the action's generic
	 * parameter.
	 */
	@SuppressWarnings("unchecked")
	private static <R extends Result> R run(BaseAction<R> action, SecurityToken token) throws DispatchException {
		action.setSecurityToken(token);
		return (R) servlet.execute(action);
	}

	private static AuthenticationResult authenticate(String name, String password) throws DispatchException {
		// No token is set, because authentication is what produces a token in the first place.
		return run(new AuthenticationAction(name, password), null);
	}

	private static SecurityToken login(String name, String password) throws DispatchException {
		AuthenticationResult result = authenticate(name, password);
		// Asserting here makes a failed login stop the calling test at once instead of handing
		// back a null token.
		assertTrue(name + " logs in", result.isAuthenticated());
		return result.getToken();
	}

	/** A new user with the password "pw", holding the default role. */
	private static String newUser() throws DispatchException {
		// Gives names such as "user3_" followed by the current nanoTime. The fixed password "pw"
		// is what every test later uses to log these users in.
		String name = "user" + names.incrementAndGet() + "_" + System.nanoTime();
		assertTrue(run(new CreateUserAction(name, "pw"), admin).isCreated());
		return name;
	}

	private static User user(String name) {
		// A name-only User with no roles. Checks such as users.contains(user("admin")) pass
		// against stored users who do have roles, so these tests rely on User equality matching by
		// name.
		return new User(name, Collections.<Role>emptySet());
	}

	private static void setUserSecurity(boolean enabled) {
		// Switches user-level security straight through the service bean rather than through
		// dispatch. Every caller must turn it back on, because the other tests expect it enabled.
		TestServer.bean(SecurityEnablementService.class).setSecurityEnabled(enabled);
	}

	@Test
	public void authenticationLogsInWithTheFileStoreAndRefusesAWrongPassword() throws Exception {
		AuthenticationResult result = authenticate("admin", "admin");
		assertTrue(result.isAuthenticated());
		assertEquals("admin", result.getUser().getName());
		assertTrue(result.getUser().hasRole(Role.SERVER_ADMIN));
		assertNotNull(result.getToken());
		assertNotNull(result.getUserProfile());
		// The session timeout is 12 h, that is 12 × 3,600,000 = 43,200,000 ms.
		assertEquals(12 * 60 * 60 * 1000L, result.getTimeout());

		// A wrong password comes back as an unauthenticated result with no token, not as an
		// exception.
		AuthenticationResult refused = authenticate("admin", "wrong");
		assertFalse(refused.isAuthenticated());
		assertNull(refused.getToken());
	}

	@Test
	public void logoutEndsTheSession() throws Exception {
		// Uses its own session so that logging out leaves the shared admin token working.
		SecurityToken token = login("admin", "admin");
		// This first call proves the token worked, so the later refusal can only come from the
		// logout.
		run(new GetUsersAction(), token);
		run(new LogoutAction(), token);
		try {
			run(new GetUsersAction(), token);
			fail("the token still works after logout");
		} catch (NotAuthenticatedException expected) {
		}
	}

	@Test
	public void aSessionPastItsInactivityTimeoutIsRefused() throws Exception {
		SecurityToken token = login("admin", "admin");
		// Reflection reaches the private session cache: the field authenticationCache, then its
		// map cache keyed by token, then the entry's created Date. That Date is changed in place,
		// so the test depends on the cache holding that same Date object.
		Object cache = field(TestServer.bean(SimpleAuthenticationService.class), "authenticationCache");
		Date created = (Date) field(((Map<?, ?>) field(cache, "cache")).get(token), "created");
		// Moves creation back by 43,200,000 + 1,000 = 43,201,000 ms, one second past the 12 h
		// timeout.
		created.setTime(created.getTime() - 12 * 60 * 60 * 1000L - 1000);
		try {
			run(new GetUsersAction(), token);
			fail("the session outlived its timeout");
		} catch (NotAuthenticatedException expected) {
		}
	}

	private static Object field(Object object, String name) throws Exception {
		// getDeclaredField looks only at the runtime class itself, so a field declared in a
		// superclass throws NoSuchFieldException.
		Field field = object.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(object);
	}

	@Test
	public void getUsersListsTheStoreSortedByName() throws Exception {
		String name = newUser();
		List<User> users = run(new GetUsersAction(), admin).getUsers();
		assertTrue(users.contains(user("admin")));
		assertTrue(users.contains(user(name)));
		// Each neighbouring pair must compare strictly less, so the check fails on a duplicate
		// name as well as on a wrong order.
		for (int i = 1; i < users.size(); i++) {
			assertTrue(users.get(i - 1).getName().compareTo(users.get(i).getName()) < 0);
		}
	}

	@Test
	public void userExistsAnswersForKnownAndUnknownNames() throws Exception {
		assertTrue(run(new UserExistsAction("admin"), admin).isExists());
		// The nanoTime suffix keeps this name from matching any user that another test created.
		assertFalse(run(new UserExistsAction("nobody" + System.nanoTime()), admin).isExists());
	}

	@Test
	public void createUserAddsAUserThatCanLogInAndRefusesAnExistingName() throws Exception {
		String name = newUser();
		// Logging in with the new user shows that creation gives the USER role by default.
		assertTrue(authenticate(name, "pw").getUser().hasRole(Role.USER));
		// A name that already exists is reported through isCreated false, not through an
		// exception.
		assertFalse(run(new CreateUserAction(name, "other"), admin).isCreated());
		// A user without USER_CREATE is not refused by dispatch but by the handler.
		CreateUserResult byUser = run(new CreateUserAction("x" + System.nanoTime(), "pw"), login(name, "pw"));
		assertFalse(byUser.isCreated());
	}

	@Test
	public void deleteUsersCountsTheUsersDeletedAndKeepsTheServerAdmin() throws Exception {
		String name = newUser();
		Set<User> users = new HashSet<>(Arrays.asList(user(name), user("admin")));
		// Two users are named but the count is 1, because the server admin is skipped; the next
		// checks show which user was removed.
		assertEquals(1, run(new DeleteUsersAction(users), admin).getCount());
		assertFalse(run(new UserExistsAction(name), admin).isExists());
		assertTrue(run(new UserExistsAction("admin"), admin).isExists());
	}

	@Test
	public void changePasswordChangesOnlyTheCallersOwnPassword() throws Exception {
		String name = newUser();
		String other = newUser();
		SecurityToken token = login(name, "pw");
		// Targeting another user's name does not throw. The other user can still log in with "pw",
		// so nothing was changed.
		run(new ChangePasswordAction(other, "stolen"), token);
		assertTrue(authenticate(other, "pw").isAuthenticated());

		run(new ChangePasswordAction(name, "new"), token);
		assertFalse(authenticate(name, "pw").isAuthenticated());
		assertTrue(authenticate(name, "new").isAuthenticated());
	}

	@Test
	public void changePasswordsSetsOnePasswordForEveryUserListed() throws Exception {
		String first = newUser();
		String second = newUser();
		Set<User> users = new HashSet<>(Arrays.asList(user(first), user(second)));
		// Without permission the handler answers with a count of 0 instead of throwing.
		ChangePasswordsResult refused = run(new ChangePasswordsAction(users, "shared"), login(first, "pw"));
		assertEquals(0, refused.getCount());
		assertEquals(2, run(new ChangePasswordsAction(users, "shared"), admin).getCount());
		assertTrue(authenticate(first, "shared").isAuthenticated());
		assertTrue(authenticate(second, "shared").isAuthenticated());
	}

	@Test
	public void alterRolesAddsAndRemovesRoles() throws Exception {
		String name = newUser();
		// The second set holds the roles to add and the third the roles to remove, so the default
		// {USER} becomes {DOMAIN_ADMIN}.
		User altered = run(new AlterRolesAction(user(name), Collections.singleton(Role.DOMAIN_ADMIN),
				Collections.singleton(Role.USER)), admin).getUser();
		assertEquals(Collections.singleton(Role.DOMAIN_ADMIN), altered.getRoles());
		// Logging in again reads the roles from the store, which shows the change was saved and
		// not just returned.
		assertEquals(altered.getRoles(), authenticate(name, "pw").getUser().getRoles());
	}

	@Test
	public void securityTokensAreCreatedListedUsedAndDeleted() throws Exception {
		String name = newUser();
		// The admin creates a token that belongs to another user. The record carries its owner and
		// its description.
		AuthenticationRecord record = run(new CreateSecurityTokenAction(user(name), "build server"), admin).getRecord();
		assertEquals(name, record.userId.name);
		assertEquals("build server", record.description);

		// The persistent token authenticates its user like a login session.
		assertEquals(name, run(new CheckServerSettingsAction(), record.token).getUser().getName());

		GetSecurityTokensResult tokens = run(new GetSecurityTokensAction(), admin);
		assertTrue(tokens.getUsers().contains(user(name)));
		assertTrue(containsToken(tokens, record.token));

		// After deletion the token no longer appears in the listing.
		run(new DeleteSecurityTokenAction(record.token), admin);
		assertFalse(containsToken(run(new GetSecurityTokensAction(), admin), record.token));
		// A token for a user that does not exist is refused with a ServerSideException.
		try {
			run(new CreateSecurityTokenAction(user("nobody" + System.nanoTime()), "x"), admin);
			fail("a token was made for an unknown user");
		} catch (ServerSideException expected) {
		}
	}

	@Test
	public void aTokenThatNeverExpiresKeepsItsExpiryWhenAUserActionRenewsIt() throws Exception {
		AuthenticationRecord record = run(new CreateSecurityTokenAction(user("admin"), "forever"), admin).getRecord();
		// Using the token for an ordinary action takes it through the renewal path. The stored
		// record is then read back to check that its expiry is still Long.MAX_VALUE.
		run(new GetUsersAction(), record.token);
		assertEquals(Long.MAX_VALUE, TestServer.bean(AuthenticationRecordStore.class).getAuthenticationRecord(record.token).expiry);
	}

	private static boolean containsToken(GetSecurityTokensResult result, SecurityToken token) {
		// A linear search over every returned record, matching on token equality.
		for (AuthenticationRecord each : result.getRecords()) {
			if (each.token.equals(token)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void getSecurityConfigReportsUserAndDomainSecurity() throws Exception {
		// The default state of the test server is user security on and domain security off. Tests
		// that change either one restore this state.
		SecurityConfigDetails config = run(new GetSecurityConfigAction(), admin).getConfig();
		assertTrue(config.securityEnabled);
		assertFalse(config.domainLevelSecurityEnabled);
	}

	@Test
	public void setSecurityConfigSwitchesUserAndDomainSecurityInTheSecurityDirectory() throws Exception {
		// The security configuration is kept as marker files in this directory, and the assertions
		// check those files directly.
		File directory = new File(TestServer.getInstallationDirectory(), "workspace/security");
		try {
			SetSecurityConfigResult result = run(new SetSecurityConfigAction(new SecurityConfigDetails(true, true), 1), admin);
			// Turning domain security on writes the .domainsecure marker.
			assertTrue(new File(directory, ".domainsecure").isFile());
			// The result carries the caller's permissions after the change, and the admin still
			// holds SECURITY_ADMIN.
			assertTrue(result.getPermissions().contains(Permission.SECURITY_ADMIN));
			assertTrue(run(new GetSecurityConfigAction(), admin).getConfig().domainLevelSecurityEnabled);

			// Turning both off writes .unsecure and removes .domainsecure.
			run(new SetSecurityConfigAction(new SecurityConfigDetails(false, false), 1), admin);
			assertTrue(new File(directory, ".unsecure").isFile());
			assertFalse(new File(directory, ".domainsecure").exists());
			// A null token is enough here, because user security is now off.
			SecurityConfigDetails config = run(new GetSecurityConfigAction(), null).getConfig();
			assertFalse(config.securityEnabled);
			assertFalse(config.domainLevelSecurityEnabled);
			// Without user security the caller is no server admin, so only the server can turn it back on.
			run(new SetSecurityConfigAction(new SecurityConfigDetails(true, false), 1), null);
			// .unsecure is still present, so the unauthenticated request to re-enable security had
			// no effect.
			assertTrue(new File(directory, ".unsecure").isFile());
		} finally {
			// Restoring goes through the service bean because, as shown above, dispatch cannot
			// turn security back on while it is off.
			setUserSecurity(true);
			TestServer.bean(SecurityEnablementService.class).setDomainSecurityEnabled(false);
		}
		try {
			// With 0 in place of 1 the action fails with a ServerSideException, and no domain
			// marker is written.
			run(new SetSecurityConfigAction(new SecurityConfigDetails(true, true), 0), admin);
			fail("changed without domains");
		} catch (ServerSideException expected) {
			assertFalse(new File(directory, ".domainsecure").exists());
		}
	}

	@Test
	public void checkServerSettingsReportsTheUserSecurityAndPermissions() throws Exception {
		CheckServerSettingsResult result = run(new CheckServerSettingsAction(), admin);
		assertTrue(result.isOk());
		assertEquals("admin", result.getUser().getName());
		assertTrue(result.isSecurityEnabled());
		// Only the release part of the version is compared between the server and the client
		// details.
		assertEquals(VersionUtils.getVersion().getRelease(), result.getClientInitialisationDetails().getVersion().getRelease());
		assertNotNull(result.getDomains());
		// Checking for a non-empty map first matters, because the loop below would pass without
		// running on an empty map.
		assertFalse(result.getPermissions().isEmpty());
		for (Set<Permission> permissions : result.getPermissions().values()) {
			assertTrue(permissions.contains(Permission.SECURITY_ADMIN));
		}
	}

	@Test
	public void alteredUserProfileIsReadBack() throws Exception {
		String name = newUser();
		// The domain is added straight through DomainService; the nanoTime suffix keeps its name
		// unique.
		Domain domain = TestServer.bean(DomainService.class).addDomain(Domain.create("profile" + System.nanoTime())).getDomain();
		SecurityToken token = login(name, "pw");
		// The third argument sets autoUpdate, as the check on profile.autoUpdate shows.
		run(new AlterUserProfileAction(name, new DomainId(domain.getId()), false), token);
		UserProfileDetails profile = run(new GetUserProfileAction(name), token).getUserProfile();
		assertEquals(domain.getId(), profile.domain.id);
		assertFalse(profile.autoUpdate);
		// The domain first selected for this user's session follows the saved profile.
		assertEquals(domain.getId(), run(new CheckServerSettingsAction(), token).getInitialDomainSelection().id);
		// Another user's profile is left alone.
		run(new AlterUserProfileAction("admin", new DomainId(domain.getId()), false), token);
		// The admin's autoUpdate is still true, so the plain user's call had no effect on another
		// profile.
		assertTrue(run(new GetUserProfileAction("admin"), admin).getUserProfile().autoUpdate);
	}

	@Test
	public void aProfileWithoutADomainFailsAndLaterProfilesAreStillSaved() throws Exception {
		String name = newUser();
		SecurityToken token = login(name, "pw");
		try {
			// A null default domain makes the save fail with some RuntimeException.
			run(new AlterUserProfileAction(name, null, true), token);
			fail("a profile without a default domain is not saved");
		} catch (RuntimeException e) {
			// expected
		}
		// A profile saved after that failure is still stored and read back, so the failed save
		// blocks nothing later.
		Domain domain = TestServer.bean(DomainService.class).addDomain(Domain.create("profile" + System.nanoTime())).getDomain();
		run(new AlterUserProfileAction(name, new DomainId(domain.getId()), false), token);
		assertEquals(domain.getId(), run(new GetUserProfileAction(name), token).getUserProfile().domain.id);
	}

	@Test
	public void permissionsFollowTheCallersRolesAndWithDomainSecurityTheActionsDomain() throws Exception {
		DomainService domains = TestServer.bean(DomainService.class);
		DomainId mine = new DomainId(domains.addDomain(Domain.create("mine" + System.nanoTime())).getDomain().getId());
		DomainId other = new DomainId(domains.addDomain(Domain.create("other" + System.nanoTime())).getDomain().getId());
		String name = newUser();
		// The role is granted only in mine, which leaves other as a domain where this user has no
		// role.
		TestServer.bean(RoleService.class).addRole(mine, user(name), Role.USER);
		SecurityToken user = login(name, "pw");

		GetPermissionsResult own = run(new GetPermissionsAction(mine), admin);
		assertEquals(mine, own.getDomainId());
		assertTrue(own.getPermissions().contains(Permission.SECURITY_ADMIN));
		// With domain security off, a plain user gets DOMAIN_VIEW even in a domain where they hold
		// no role, but never SECURITY_ADMIN.
		GetDomainPermissionsResult anyDomain = run(new GetDomainPermissionsAction(other), user);
		assertEquals(other, anyDomain.getDomainId());
		assertTrue(anyDomain.getPermissions().contains(Permission.DOMAIN_VIEW));
		assertFalse(anyDomain.getPermissions().contains(Permission.SECURITY_ADMIN));

		SecurityEnablementService security = TestServer.bean(SecurityEnablementService.class);
		// With domain security on, permissions depend on the domain: mine keeps DOMAIN_VIEW
		// through the role, while other keeps RTCP_VIEW but loses DOMAIN_VIEW.
		security.setDomainSecurityEnabled(true);
		try {
			assertTrue(run(new GetDomainPermissionsAction(mine), user).getPermissions().contains(Permission.DOMAIN_VIEW));
			GetPermissionsForOtherDomainResult otherDomain = run(new GetPermissionsForOtherDomainAction(other), user);
			assertEquals(other, otherDomain.getDomainId());
			assertTrue(otherDomain.getPermissions().contains(Permission.RTCP_VIEW));
			assertFalse(otherDomain.getPermissions().contains(Permission.DOMAIN_VIEW));
		} finally {
			// Switched back off so that later tests see the default configuration.
			security.setDomainSecurityEnabled(false);
		}
	}

	@Test
	public void getLicensedModulesGrantsNothing() throws Exception {
		// Only checks that a plain user gets a result; nothing about the modules themselves is
		// asserted.
		assertNotNull(run(new GetLicensedModulesAction(), login(newUser(), "pw")));
	}

	@Test
	public void anActionWithoutItsPermissionIsRefusedWithTheCallersPermissionsAndAudited() throws Exception {
		String name = newUser();
		SecurityToken user = login(name, "pw");
		try {
			run(new GetSecurityTokensAction(), user);
			fail("a plain user read the security tokens");
		} catch (NotCapableException e) {
			// The refusal carries the refused action and the caller's own permissions, which
			// include RTCP_VIEW but not SECURITY_ADMIN.
			assertTrue(e.getAction() instanceof GetSecurityTokensAction);
			assertTrue(e.getPermissions().contains(Permission.RTCP_VIEW));
			assertFalse(e.getPermissions().contains(Permission.SECURITY_ADMIN));
		}
		// Fetches the audit entries of the unauthorised-action type for this user only. Because
		// the user is new, exactly one entry is expected, and its message names the refused
		// action.
		List<HibernateAuditEntry> audit = TestServer.bean(AuditService.class).getAuditLogEntries(new AuditLogEntryQuery(0,
				Collections.singletonList(AuditAction.UNAUTHORISED_ACTION.getDatabaseValue()), Collections.singletonList(name), 0, 10));
		assertEquals(1, audit.size());
		assertTrue(audit.get(0).getMessage().contains("GetSecurityTokensAction"));
	}

	@Test
	public void anUnauthenticatedActionIsRefusedWithTheClientInitialisationDetails() throws Exception {
		// Covers both a missing token and a token the server never issued; each gets the same
		// refusal.
		for (SecurityToken token : Arrays.asList(null, new SecurityToken("stale"))) {
			GetUsersAction action = new GetUsersAction();
			// The locale is sent with an underscore and comes back in the details as "fr-FR".
			action.setLocale("fr_FR");
			try {
				run(action, token);
				fail("ran without a session");
			} catch (NotAuthenticatedException e) {
				// The exception returns the very same action instance that was sent, not a copy.
				assertSame(action, e.getAction());
				assertEquals(VersionUtils.getVersion().getRelease(), e.getClientInitialisationDetails().getVersion().getRelease());
				assertEquals("fr-FR", e.getClientInitialisationDetails().getLocale());
			}
		}
	}

	@Test
	public void withUserSecurityOffEveryCallerRunsActionsWithoutLoggingIn() throws Exception {
		// Switched through the bean, which writes the .unsecure marker that the next line checks.
		setUserSecurity(false);
		try {
			assertTrue(new File(TestServer.getInstallationDirectory(), "workspace/security/.unsecure").isFile());
			// With security off, a null token runs even admin-level actions such as listing users
			// and tokens.
			assertTrue(run(new GetUsersAction(), null).getUsers().contains(user("admin")));
			assertTrue(run(new GetSecurityTokensAction(), null).getUsers().contains(user("admin")));
			assertFalse(run(new GetSecurityConfigAction(), null).getConfig().securityEnabled);
			CheckServerSettingsResult settings = run(new CheckServerSettingsAction(), null);
			assertFalse(settings.isSecurityEnabled());
			// An unauthenticated caller is treated as User.DEFAULT_USER.
			assertEquals(User.DEFAULT_USER, settings.getUser());
			// Authentication still checks passwords while security is off.
			assertTrue(authenticate("admin", "admin").isAuthenticated());
			assertFalse(authenticate("admin", "wrong").isAuthenticated());
		} finally {
			setUserSecurity(true);
		}
		// Once security is back on, a call without a session is refused again, which shows the
		// restore took effect.
		try {
			run(new GetUsersAction(), null);
			fail("security is back on");
		} catch (NotAuthenticatedException expected) {
		}
	}
}
