/*
 * Checks what server startup leaves behind and how its setup steps behave when run again against
 * the shared test server. It covers the release and log-expiry values stamped into the server
 * details, the workspace files, a database migration from an older release and the conversion of
 * an old workspace password file. It also covers the Timing bean reached over JMX and the help URL
 * probe triggered by a request. Several tests call DatabaseSetup.init() again on the live server
 * and change stored details, so they act on the running instance rather than on a fresh one.
 */
package com.zaldarex.server.container.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.management.Attribute;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.BeforeClass;
import org.junit.Test;

import com.zaldarex.server.container.server.audit.orm.DatabaseSetup;
import com.zaldarex.server.container.server.security.FileCredentialsStore;
import com.zaldarex.server.container.server.security.util.SecurityUtils;
import com.zaldarex.server.container.server.timing.Timing;
import com.zaldarex.server.container.server.util.VersionUtils;
import com.zaldarex.server.container.server.workspace.WorkspaceSetup;

public class ServerStartTest {

	@BeforeClass
	public static void start() throws Exception {
		TestServer.start();
	}

	@Test
	public void stampsANewInstallationAndReadsItBackOnTheNextStart() throws Exception {
		ServerDetailService details = TestServer.bean(ServerDetailService.class);
		String release = VersionUtils.getVersion().getRelease();
		// A new installation is stamped with the release of the running code.
		assertEquals(release, details.getValue("SERVER_RELEASE_KEY"));
		// The log expiry stamped by the first setup is 3.
		assertEquals("3", details.getValue("LOG_EXPIRY_KEY"));
		File workspace = new File(TestServer.getInstallationDirectory(), "workspace");
		assertTrue(new File(workspace, "security/security.config").isFile());
		Properties workspaceProperties = new Properties();
		try (FileReader reader = new FileReader(new File(workspace, ".workspace"))) {
			workspaceProperties.load(reader);
		}
		assertEquals(release, workspaceProperties.getProperty("release"));

		// A changed expiry survives the next start's setup, which neither stamps nor resets it.
		details.setValue("LOG_EXPIRY_KEY", "7");
		// Runs the setup again on the same database, as a later start would.
		TestServer.bean(DatabaseSetup.class).init();
		assertEquals("7", details.getValue("LOG_EXPIRY_KEY"));
		assertEquals(release, details.getValue("SERVER_RELEASE_KEY"));
	}

	@Test
	public void aMissingDetailIsReportedAsNotFound() throws Exception {
		try {
			// getValue reports a missing key by throwing NoDetailFoundException rather than by
			// returning null.
			TestServer.bean(ServerDetailService.class).getValue("NO_SUCH_KEY");
			fail("no value is stored for the key");
		} catch (ServerDetailService.NoDetailFoundException e) {
			assertEquals("Could not find value for key: NO_SUCH_KEY", e.getMessage());
		}
	}

	@Test
	public void aDatabaseFromRelease540IsMigratedTo87() throws Exception {
		ServerDetailService details = TestServer.bean(ServerDetailService.class);
		// Marks the stored database as coming from release 5.4.0, so rerunning the setup has to
		// migrate it.
		details.setValue("SERVER_RELEASE_KEY", "5.4.0");
		TestServer.bean(DatabaseSetup.class).init();
		// After migration the stored release equals the running one.
		assertEquals(VersionUtils.getVersion().getRelease(), details.getValue("SERVER_RELEASE_KEY"));
		// The 8.7 migration logs the domain roles it converts.
		assertTrue(new File(TestServer.getInstallationDirectory(), "logs/" + DatabaseSetup.MigrateTo87.MIGRATION_LOG_FILE_NAME).isFile());
	}

	@Test
	public void aWorkspaceFromBeforeTheReleaseFileHasItsStoredPasswordsConverted() throws Exception {
		// A separate temporary workspace, not the server's own one, holding only an old-style
		// .password file and no .workspace file.
		File workspace = Files.createTempDirectory("workspace").toFile();
		Properties credentials = new Properties();
		// The old file stores, for each user, the hash of the name followed by the password, here
		// olduser plus secret.
		credentials.setProperty("olduser", SecurityUtils.getHash("olduser" + "secret"));
		try (FileWriter writer = new FileWriter(new File(workspace, ".password"))) {
			credentials.store(writer, null);
		}
		new WorkspaceSetup(workspace.getPath()).init();
		// Reads the converted credentials from the security folder; hasMatch returns the user name
		// when the password matches.
		FileCredentialsStore store = new FileCredentialsStore(new File(workspace, "security").getPath(), null);
		store.init();
		assertEquals("olduser", store.hasMatch("olduser", "secret"));
	}

	@Test
	public void timingAnswersOverJmx() throws Exception {
		// Reads the AsString attribute of the Timing bean from the platform MBean server, under
		// the object name it is registered with.
		Object text = ManagementFactory.getPlatformMBeanServer().getAttribute(
				new ObjectName("com.zaldarex.server.container.server.timing:type=Timing"), "AsString");
		assertTrue(text instanceof String);
	}

	@Test
	public void timingShowsAWorkerThreadAgainAfterAResetOverJmx() throws Exception {
		MBeanServer server = ManagementFactory.getPlatformMBeanServer();
		ObjectName timing = new ObjectName("com.zaldarex.server.container.server.timing:type=Timing");
		// Timing is enabled for this test only; the finally block disables it and resets it, so
		// later tests find no leftover entries.
		server.setAttribute(timing, new Attribute("Enabled", true));
		try {
			// A single reused worker thread makes the second request run on the same thread that
			// recorded timing before the reset, which is the case being checked.
			ExecutorService worker = Executors.newSingleThreadExecutor();
			Runnable request = () -> {
				Timing.start("request");
				Timing.stop("request");
			};
			// get() waits for the task, so its timing is recorded before reset is invoked.
			worker.submit(request).get();
			server.invoke(timing, "reset", null, null);
			worker.submit(request).get();
			worker.shutdown();
			// The text starts with the request name followed by " - ", which shows that the reused
			// thread is reported again after the reset.
			assertTrue(((String) server.getAttribute(timing, "AsString")).startsWith("request - "));
		} finally {
			server.setAttribute(timing, new Attribute("Enabled", false));
			server.invoke(timing, "reset", null, null);
		}
	}

	@Test
	public void firstRequestRunsTheHelpProbe() throws Exception {
		// Any request will do; it only serves to trigger the help probe.
		TestServer.request("GET", "/", null);
		// The local help is not served here, so the probe falls back to the remote URL.
		assertEquals("http://localhost:8080/help/index.html", TestServer.bean(ServerStartup.class).getHelpUrl());
	}
}
