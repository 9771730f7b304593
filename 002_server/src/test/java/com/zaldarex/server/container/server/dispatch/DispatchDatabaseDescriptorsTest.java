/*
 * Runs the database descriptor actions of the admin dispatch servlet against the shared server,
 * reusing the admin login and helpers of DispatchDomainsAndLogsTest. Descriptors are built as
 * CUSTOM MySQL descriptors pointing at a local test database. Its URL, user and password come from
 * system properties, with defaults. Tests add, list, rename, retype and delete descriptors and
 * check that a user without the permission is refused. They also compare the connection test's
 * error messages with those the JDBC driver itself gives for the same connection. Names carry a
 * System.nanoTime() suffix, so tests do not clash with descriptors left behind by others.
 */
package com.zaldarex.server.container.server.dispatch;

import static com.zaldarex.server.container.server.dispatch.DispatchDomainsAndLogsTest.plainUser;
import static com.zaldarex.server.container.server.dispatch.DispatchDomainsAndLogsTest.run;
import static com.zaldarex.server.container.server.dispatch.DispatchDomainsAndLogsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

import com.zaldarex.server.container.server.TestServer;
import com.zaldarex.server.container.server.dbdescriptor.orm.DatabaseDescriptor;
import com.zaldarex.server.container.server.dbdescriptor.orm.DatabaseDescriptorManager;
import com.zaldarex.server.container.shared.action.AlterDatabaseDescriptorAction;
import com.zaldarex.server.container.shared.action.AlterDatabaseDescriptorResult;
import com.zaldarex.server.container.shared.action.DeleteDatabaseDescriptorAction;
import com.zaldarex.server.container.shared.action.DeleteDatabaseDescriptorResult;
import com.zaldarex.server.container.shared.action.GetDatabaseDescriptorsAction;
import com.zaldarex.server.container.shared.action.TestDatabaseDescriptorAction;
import com.zaldarex.server.container.shared.datamodel.DatabaseDescriptorType;
import com.zaldarex.server.container.shared.datamodel.DatabaseDriver;
import com.zaldarex.server.container.shared.datamodel.SecurityToken;
import com.zaldarex.server.container.shared.datamodel.WireResultsDatabaseDescriptor;

/**
 * The database descriptor jobs of the admin dispatch; connections are tested against the local
 * MariaDB server that .ci/mariadb sets up.
 */
public class DispatchDatabaseDescriptorsTest {

	/**
	 * Each setting can be overridden with a -Dtest.mysql property to point the tests at another
	 * database.
	 */
	private static final String URL = System.getProperty("test.mysql.url", "jdbc:mysql://localhost:3306/rtcptest");
	private static final String USER = System.getProperty("test.mysql.user", "rtcptest");
	private static final String PASSWORD = System.getProperty("test.mysql.password", "rtcptest-pw");

	@BeforeClass
	public static void logIn() throws Exception {
		// Reuses the admin login, so run() without a token acts as admin here.
		DispatchDomainsAndLogsTest.logIn();
	}

	/**
	 * A null id asks for a new descriptor; a null password leaves the new password unset, and the
	 * rename below shows that an update then keeps the stored password.
	 */
	private static WireResultsDatabaseDescriptor descriptor(Long id, String name, String password) {
		WireResultsDatabaseDescriptor descriptor = new WireResultsDatabaseDescriptor(id, name, DatabaseDescriptorType.CUSTOM,
				DatabaseDriver.MYSQL, URL, USER);
		if (password != null) {
			descriptor.setNewPassword(password);
		}
		return descriptor;
	}

	/**
	 * Lists every descriptor through the dispatch and returns the one with the given id, or null
	 * when none matches, which is how deletion is checked.
	 */
	private static WireResultsDatabaseDescriptor find(Long id) throws Exception {
		for (WireResultsDatabaseDescriptor descriptor : run(new GetDatabaseDescriptorsAction()).getDescriptors()) {
			if (descriptor.getId().equals(id)) {
				return descriptor;
			}
		}
		return null;
	}

	@Test
	public void addsListsRenamesAndDeletesADescriptor() throws Exception {
		String name = "results" + System.nanoTime();
		AlterDatabaseDescriptorResult added = run(new AlterDatabaseDescriptorAction(descriptor(null, name, PASSWORD)));
		assertTrue(String.valueOf(added.getErrorMessages()), added.isSuccess());
		Long id = added.getDescriptor().getId();
		assertNotNull(id);
		WireResultsDatabaseDescriptor listed = find(id);
		assertEquals(name, listed.getName());
		assertEquals(DatabaseDriver.MYSQL, listed.getDriver());
		assertEquals(URL, listed.getUrl());
		// The listed descriptor reports no pending password change, even though a password was set
		// when it was added.
		assertFalse(listed.isPasswordChanged());

		// Same id, a new name and no password: the existing descriptor is updated in place.
		AlterDatabaseDescriptorResult renamed = run(new AlterDatabaseDescriptorAction(descriptor(id, name + "-2", null)));
		assertTrue(String.valueOf(renamed.getErrorMessages()), renamed.isSuccess());
		assertEquals(name + "-2", find(id).getName());
		// The stored password still serves a connection test of the unchanged descriptor.
		assertNull(run(new TestDatabaseDescriptorAction(find(id))).getErrorMessage());

		// A new descriptor reusing the renamed name fails with error messages rather than an
		// exception.
		AlterDatabaseDescriptorResult taken = run(new AlterDatabaseDescriptorAction(descriptor(null, name + "-2", PASSWORD)));
		assertFalse(taken.isSuccess());
		assertFalse(taken.getErrorMessages().isEmpty());

		assertTrue(run(new DeleteDatabaseDescriptorAction(find(id))).isDeleted());
		assertNull(find(id));
	}

	@Test
	public void altersTheTypeOfADescriptor() throws Exception {
		String name = "typed" + System.nanoTime();
		Long id = run(new AlterDatabaseDescriptorAction(descriptor(null, name, PASSWORD))).getDescriptor().getId();
		// The type change is sent on a descriptor built without a new password.
		WireResultsDatabaseDescriptor project = new WireResultsDatabaseDescriptor(id, name, DatabaseDescriptorType.PROJECT,
				DatabaseDriver.MYSQL, URL, USER);
		assertTrue(run(new AlterDatabaseDescriptorAction(project)).isSuccess());
		assertEquals(DatabaseDescriptorType.PROJECT, find(id).getType());
		// The wire type PROJECT is stored as the entity's own Type.PROJECT.
		assertEquals(DatabaseDescriptor.Type.PROJECT, TestServer.bean(DatabaseDescriptorManager.class).getById(id).getType());
		run(new DeleteDatabaseDescriptorAction(find(id)));
	}

	@Test
	public void refusesChangesWithoutThePermission() throws Exception {
		String user = "viewer" + System.nanoTime();
		SecurityToken viewer = plainUser(user);
		String name = "refused" + System.nanoTime();
		// The refusal comes back as a failed result carrying the notAuthorized text with the
		// user's name, not as an exception.
		AlterDatabaseDescriptorResult added = run(viewer, new AlterDatabaseDescriptorAction(descriptor(null, name, PASSWORD)));
		assertFalse(added.isSuccess());
		assertEquals(Collections.singletonList(text("handler_notAuthorized", user)), added.getErrorMessages());

		// Added as admin, so the viewer has a descriptor to try to delete.
		WireResultsDatabaseDescriptor kept = run(new AlterDatabaseDescriptorAction(descriptor(null, name, PASSWORD))).getDescriptor();
		DeleteDatabaseDescriptorResult deleted = run(viewer, new DeleteDatabaseDescriptorAction(kept));
		assertFalse(deleted.isDeleted());
		assertEquals(Collections.singletonList(text("handler_notAuthorized", user)), deleted.getErrorMessages());
		// The descriptor is still there after the refused delete; the admin removes it afterwards.
		assertNotNull(find(kept.getId()));
		run(new DeleteDatabaseDescriptorAction(kept));
	}

	/**
	 * The message the driver itself gives for the connection, or null when it connects.
	 */
	private static String driverMessage(String url, String password) {
		// Connects directly through the JDBC driver with the same user, which gives the reference
		// message the handler's error must contain.
		try (Connection connection = DriverManager.getConnection(url, USER, password)) {
			return null;
		} catch (SQLException e) {
			return e.getMessage();
		}
	}

	@Test
	public void testsAConnectionToMariaDb() throws Exception {
		// Checks the test setup first: the database must accept the configured credentials before
		// the handler is tested.
		assertNull(driverMessage(URL, PASSWORD));
		assertNull(run(new TestDatabaseDescriptorAction(descriptor(null, "probe", PASSWORD))).getErrorMessage());

		String refused = driverMessage(URL, "wrong");
		assertTrue(refused, refused.contains("Access denied"));
		// The handler's message must equal the driver's own message wrapped in the
		// connectingDatabaseError text.
		assertEquals(text("databaseDescriptorServiceImpl_connectingDatabaseError", refused),
				run(new TestDatabaseDescriptorAction(descriptor(null, "probe", "wrong"))).getErrorMessage());
		// Appending -missing changes the database name, for example to rtcptest-missing, which the
		// server does not have.
		String missingUrl = URL + "-missing";
		WireResultsDatabaseDescriptor missing = new WireResultsDatabaseDescriptor(null, "probe", DatabaseDescriptorType.CUSTOM,
				DatabaseDriver.MYSQL, missingUrl, USER);
		missing.setNewPassword(PASSWORD);
		assertEquals(text("databaseDescriptorServiceImpl_connectingDatabaseError", driverMessage(missingUrl, PASSWORD)),
				run(new TestDatabaseDescriptorAction(missing)).getErrorMessage());

		// A descriptor without a driver is reported with the databaseTypeMustProvided text rather
		// than a driver error.
		WireResultsDatabaseDescriptor noDriver = new WireResultsDatabaseDescriptor(null, "probe", DatabaseDescriptorType.CUSTOM,
				null, URL, USER);
		noDriver.setNewPassword(PASSWORD);
		assertEquals(text("testDatabaseDescriptorHandler_databaseTypeMustProvided"),
				run(new TestDatabaseDescriptorAction(noDriver)).getErrorMessage());
	}
}
