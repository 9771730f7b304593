/*
 * Tests the LDAP and Active Directory credentials stores against one UnboundID in-memory
 * directory. The directory holds two trees: inetOrgPerson users in groupOfNames groups, and Active
 * Directory style accounts whose tokenGroups carry binary group SIDs. Each test writes a
 * security.config into its own temporary folder, builds the store and SimpleAuthenticationService
 * over it through start(), and then checks names, role sets and refusals from authenticate and
 * userExists.
 */
package com.zaldarex.server.container.server.security.ldap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.EnumSet;
import java.util.Properties;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.listener.interceptor.InMemoryInterceptedSimpleBindRequest;
import com.unboundid.ldap.listener.interceptor.InMemoryOperationInterceptor;
import com.unboundid.ldap.sdk.Entry;
import com.unboundid.ldap.sdk.SimpleBindRequest;
import com.zaldarex.server.container.server.TestServer;
import com.zaldarex.server.container.server.audit.AuditService;
import com.zaldarex.server.container.server.audit.LoggerName;
import com.zaldarex.server.container.server.context.ContextService;
import com.zaldarex.server.container.server.security.AuthenticationResponse;
import com.zaldarex.server.container.server.security.AuthenticationService;
import com.zaldarex.server.container.server.security.CredentialsStoreFactory;
import com.zaldarex.server.container.server.security.SimpleAuthenticationService;
import com.zaldarex.server.container.server.security.token.TokenService;
import com.zaldarex.server.container.server.security.util.CryptUtils;
import com.zaldarex.server.container.server.security.util.SecurityEnablementService;
import com.zaldarex.server.container.server.security.util.SecurityUtils;
import com.zaldarex.server.container.shared.datamodel.Role;

/**
 * The LDAP and Active Directory credentials stores, chosen by credentialsStore in security.config,
 * against an in-memory directory. The store is made once when the server starts, so each test
 * builds it and the authentication service as the context does, over its own security working
 * directory, with the running server's other services.
 */
public class LdapCredentialsStoresTest {

	/**
	 * One directory serves every test; startDirectory fills it and stopDirectory shuts it down.
	 * write() reads its listen port for each config.
	 */
	private static InMemoryDirectoryServer directory;

	/**
	 * Each test gets a fresh empty folder, removed afterwards, which serves as the security
	 * working directory holding security.config.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@BeforeClass
	public static void startDirectory() throws Exception {
		// The test server must start first, because start() takes the audit, context, token and
		// security enablement services from it.
		TestServer.start();
		// Two base DNs, one for the plain LDAP tree and one for the Active Directory tree; write()
		// picks one of them as searchBase.
		InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com", "dc=corp,dc=example");
		config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", 0));
		// The admin bind used by both stores; write() puts the same user and password into
		// security.config as adminuser and adminpassword.
		config.addAdditionalBindCredentials("cn=Directory Manager", "secret");
		// Active Directory's own attributes, and its binds as user@DOMAIN
		config.setSchema(null);
		// Rewrites a simple bind whose DN is name@CORP, with the domain matched in any case, to
		// that account's entry: bob@corp becomes cn=bob,cn=Users,dc=corp,dc=example with the same
		// password. A DN with no @, or with more than one, passes unchanged.
		config.addInMemoryOperationInterceptor(new InMemoryOperationInterceptor() {
			@Override
			public void processSimpleBindRequest(InMemoryInterceptedSimpleBindRequest request) {
				String[] upn = request.getRequest().getBindDN().split("@");
				if (upn.length == 2 && upn[1].equalsIgnoreCase("CORP")) {
					request.setRequest(new SimpleBindRequest("cn=" + upn[0] + ",cn=Users,dc=corp,dc=example",
							request.getRequest().getPassword().getValue()));
				}
			}
		});
		directory = new InMemoryDirectoryServer(config);
		directory.add("dn: dc=example,dc=com", "objectClass: domain", "dc: example");
		directory.add("dn: ou=people,dc=example,dc=com", "objectClass: organizationalUnit", "ou: people");
		// Each password is the user name followed by pw, so alice has alicepw, which the in-memory
		// server checks on a simple bind.
		for (String user : new String[] { "alice", "bob", "carol" }) {
			directory.add("dn: uid=" + user + ",ou=people,dc=example,dc=com", "objectClass: inetOrgPerson", "uid: " + user,
					"cn: " + user, "sn: " + user, "userPassword: " + user + "pw");
		}
		directory.add("dn: ou=groups,dc=example,dc=com", "objectClass: organizationalUnit", "ou: groups");
		directory.add("dn: cn=admins,ou=groups,dc=example,dc=com", "objectClass: groupOfNames", "cn: admins",
				"member: uid=alice,ou=people,dc=example,dc=com");
		directory.add("dn: cn=staff,ou=groups,dc=example,dc=com", "objectClass: groupOfNames", "cn: staff",
				"member: uid=alice,ou=people,dc=example,dc=com");
		// bob is a staff member through the group below staff
		directory.add("dn: cn=testers,cn=staff,ou=groups,dc=example,dc=com", "objectClass: groupOfNames", "cn: testers",
				"member: uid=bob,ou=people,dc=example,dc=com");
		directory.add("dn: cn=visitors,ou=groups,dc=example,dc=com", "objectClass: groupOfNames", "cn: visitors",
				"member: uid=carol,ou=people,dc=example,dc=com");

		directory.add("dn: dc=corp,dc=example", "objectClass: domain", "dc: corp");
		directory.add("dn: cn=Users,dc=corp,dc=example", "objectClass: container", "cn: Users");
		// Each objectSid is the text form of the SID that addAccount writes in binary into its
		// members' tokenGroups, so rid 512 means Admins, 513 Staff and 514 Visitors.
		directory.add("dn: cn=Admins,cn=Users,dc=corp,dc=example", "objectClass: group", "cn: Admins", "objectSid: " + sid(512));
		directory.add("dn: cn=Staff,cn=Users,dc=corp,dc=example", "objectClass: group", "cn: Staff", "objectSid: " + sid(513));
		directory.add("dn: cn=Visitors,cn=Users,dc=corp,dc=example", "objectClass: group", "cn: Visitors", "objectSid: " + sid(514));
		// This repeats the LDAP grouping without nesting: alice holds the Admins and Staff rids,
		// bob only Staff, and carol only Visitors.
		addAccount("alice", 512, 513);
		addAccount("bob", 513);
		addAccount("carol", 514);
		directory.startListening();
	}

	@AfterClass
	public static void stopDirectory() {
		directory.shutDown(true);
	}

	@After
	public void clearContext() {
		// The server and its context service outlive each test, so clearing the command context
		// here keeps one test's state out of the next.
		TestServer.bean(ContextService.class).clearCommandContext();
	}

	@Test
	public void ldapStoreLogsInDirectoryUsersWithTheRolesOfTheirGroups() throws Exception {
		// Users are matched by uid and groups by member, with cn naming each group; admins appears
		// twice in groupMappings so that it gives two roles.
		write("credentialsStore=LDAP",
				"userFilter=(uid={0})",
				"userGroupFilter=(member={0})",
				"parentGroupFilter=(objectClass=groupOfNames)",
				"groupIdentifier=cn",
				"groupMappings=admins=serverAdmin,admins=user,staff=user");
		AuthenticationService service = start();

		AuthenticationResponse alice = service.authenticate("alice", "alicepw");
		assertTrue(alice.isAuthenticated());
		assertEquals(EnumSet.of(Role.SERVER_ADMIN, Role.USER), alice.getUser().getRoles());
		// testers is unmapped, so bob's USER role can only come from staff, the group above
		// testers.
		assertEquals(EnumSet.of(Role.USER), service.authenticate("bob", "bobpw").getUser().getRoles());
		assertFalse(service.authenticate("bob", "alicepw").isAuthenticated());
		assertFalse(service.authenticate("nobody", "nobodypw").isAuthenticated());
		// carol's password is right, but no group of hers maps to a role
		assertFalse(service.authenticate("carol", "carolpw").isAuthenticated());
		// userExists finds carol even though her login is refused, and returns null for an unknown
		// name.
		assertEquals("carol", service.userExists("carol").getName());
		assertNull(service.userExists("nobody"));

		// the bind password was encrypted in place, the comments kept, and the next start reads it
		Properties saved = SecurityUtils.getConfiguration(folder.getRoot().getPath());
		assertTrue(saved.getProperty("adminpassword").startsWith("#com.ghc.1!"));
		assertEquals("secret", CryptUtils.decrypt(saved.getProperty("adminpassword")));
		assertTrue(new String(Files.readAllBytes(config().toPath()), StandardCharsets.UTF_8).startsWith("# directory\n"));
		assertTrue(start().authenticate("bob", "bobpw").isAuthenticated());
	}

	@Test
	public void activeDirectoryStoreLogsInAccountNamesWithTheRolesOfTheirTokenGroups() throws Exception {
		// No filters are set for this store; the names in groupMappings are the cn values of the
		// Admins and Staff groups.
		write("credentialsStore=ACTIVEDIRECTORY",
				"domain=CORP",
				"groupMappings=Admins=serverAdmin,Admins=user,Staff=user");
		AuthenticationService service = start();

		AuthenticationResponse alice = service.authenticate("alice", "alicepw");
		// A bare account name comes back qualified with the domain and a backslash, as CORP\alice.
		assertEquals("CORP\\alice", alice.getUser().getName());
		assertEquals(EnumSet.of(Role.SERVER_ADMIN, Role.USER), alice.getUser().getRoles());
		AuthenticationResponse bob = service.authenticate("CORP\\bob", "bobpw");
		assertEquals("CORP\\bob", bob.getUser().getName());
		assertEquals(EnumSet.of(Role.USER), bob.getUser().getRoles());
		assertFalse(service.authenticate("CORP\\bob", "alicepw").isAuthenticated());
		// carol's password is right, but her only group, Visitors with rid 514, is unmapped, so
		// the login is refused.
		assertFalse(service.authenticate("carol", "carolpw").isAuthenticated());
		assertEquals("CORP\\carol", service.userExists("CORP\\carol").getName());
		assertNull(service.userExists("nobody"));
	}

	@Test
	public void activeDirectoryStoreStartsWithADottedKeyInANumberedDomain() throws Exception {
		// Adds a second domain, OTHER, numbered 1, at the same directory, plus a numbered key that
		// itself contains dots; the test checks only that start succeeds and that CORP logins
		// still get their roles.
		write("credentialsStore=ACTIVEDIRECTORY",
				"domain=CORP",
				"groupMappings=Admins=serverAdmin,Admins=user,Staff=user",
				"domain.1=OTHER",
				"url.1=ldap://localhost:" + directory.getListenPort(),
				"java.naming.referral.1=follow");
		AuthenticationService service = start();

		assertEquals(EnumSet.of(Role.USER), service.authenticate("CORP\\bob", "bobpw").getUser().getRoles());
	}

	/**
	 * Writes security.config with the directory's address and admin, and the given settings.
	 */
	private void write(String... settings) throws Exception {
		// searchBase follows from the first setting, so callers must pass credentialsStore first.
		// credentialsStore=LDAP gives dc=example,dc=com, while credentialsStore=ACTIVEDIRECTORY,
		// which does not end in LDAP, gives dc=corp,dc=example.
		String text = "# directory\nurl=ldap://localhost:" + directory.getListenPort() + "\n"
				+ "adminuser=cn=Directory Manager\nadminpassword=secret\n"
				+ "searchBase=" + (settings[0].endsWith("LDAP") ? "dc=example,dc=com" : "dc=corp,dc=example") + "\n"
				+ String.join("\n", settings) + "\n";
		Files.write(config().toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	private File config() {
		return new File(folder.getRoot(), "security.config");
	}

	/**
	 * The credentials store and the authentication service as the server's context builds them at
	 * start, over this test's security working directory.
	 */
	private AuthenticationService start() throws Exception {
		SecurityEnablementService securityEnablementService = TestServer.bean(SecurityEnablementService.class);
		// Each call builds a new factory and store over the same folder, so a later call reads
		// whatever an earlier store left in security.config, as the second start in the LDAP test
		// does.
		CredentialsStoreFactory factory = new CredentialsStoreFactory(folder.getRoot().getPath(), securityEnablementService);
		factory.init();
		return new SimpleAuthenticationService(factory.getObject(), TestServer.bean(AuditService.class).child(LoggerName.Security),
				securityEnablementService, TestServer.bean(ContextService.class), TestServer.bean(TokenService.class));
	}

	/**
	 * Adds an account under cn=Users, the DN the bind interceptor maps name@CORP to, with one
	 * tokenGroups value for each rid given.
	 */
	private static void addAccount(String name, int... groups) throws Exception {
		Entry account = new Entry("cn=" + name + ",cn=Users,dc=corp,dc=example");
		account.addAttribute("objectClass", "user");
		account.addAttribute("sAMAccountName", name);
		account.addAttribute("userPassword", name + "pw");
		for (int rid : groups) {
			// binary SID S-1-5-21-1-2-3-rid: revision, 5 sub-authorities, authority 5, then
			// little-endian sub-authorities
			byte[] sid = { 1, 5, 0, 0, 0, 0, 0, 5, 21, 0, 0, 0, 1, 0, 0, 0, 2, 0, 0, 0, 3, 0, 0, 0,
					(byte) rid, (byte) (rid >> 8), 0, 0 };
			account.addAttribute("tokenGroups", sid);
		}
		directory.add(account);
	}

	/**
	 * The text form matching the binary SID that addAccount builds for the same rid; sid(512)
	 * gives S-1-5-21-1-2-3-512.
	 */
	private static String sid(int rid) {
		return "S-1-5-21-1-2-3-" + rid;
	}
}
