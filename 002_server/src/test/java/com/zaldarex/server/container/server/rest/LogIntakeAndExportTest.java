/*
 * Exercises how log events posted over REST reach the activity and diagnostic logs and how those
 * logs are exported. A single protobuf LogEvent posted to /rest/container/log/ goes into the
 * activity log, which the feed and the CSV export then serve. A length-prefixed LogEventSet posted
 * to /rest/logging/ goes into the diagnostic log, read back both through the dispatch servlet and
 * through the CSV export. Each test posts raw bytes and then searches the returned text.
 */
package com.zaldarex.server.container.server.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;


import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.greenhat.logging.net.protobuf.LogEventMessages.LogEventMessage;
import com.ibm.greenhat.logging.net.protobuf.LogEventMessages.LogEventSet;
import com.zaldarex.server.container.server.TestServer;
import com.zaldarex.server.container.server.dispatch.DispatchServlet;
import com.zaldarex.server.container.shared.action.AuthenticationAction;
import com.zaldarex.server.container.shared.action.AuthenticationResult;
import com.zaldarex.server.container.shared.action.GetDiagnosticLogAction;
import com.zaldarex.server.container.shared.action.GetDiagnosticLogResult;
import com.zaldarex.vie.comms.logger.Logger.LogEvent;
import com.zaldarex.vie.comms.logger.Logger.Property;

public class LogIntakeAndExportTest {

	private static final String OCTETS = "application/octet-stream";

	@BeforeClass
	public static void start() throws Exception {
		TestServer.start();
	}

	@Test
	public void storesAPostedEventInTheActivityLogAndServesItInTheFeedAndTheCsvExport() throws Exception {
		// The same time serves as the event's creation time, as the feed's lower bound and as the
		// failureTime context value.
		long since = System.currentTimeMillis();
		LogEvent event = LogEvent.newBuilder().setCreated(since).setLevel(LogEvent.Level.ERROR).setSourceType(LogEvent.SourceType.CTG_PROXY)
				.setSourceHost("liHost").setSourceId("liSource").setMessage("liProxyFailed")
				.addContext(Property.newBuilder().setKey("Activity Id").setValue("liActivity"))
				.addContext(Property.newBuilder().setKey("failureTime").setValue(Long.toString(since))).build();
		assertEquals(200, TestServer.request("POST", "/rest/container/log/", event.toByteArray(), "Content-Type", OCTETS).status);

		// The feed is filtered by start time and activity id, and its entry title combines the
		// level, source type, host, activity id and creation time in milliseconds.
		String feed = TestServer.request("GET", "/rest/container/logfeed?since=" + since + "&aid=liActivity", null).body();
		assertTrue(feed.contains("<title>ERROR message from CTG_PROXY on liHost for activity liActivity at " + since + "</title>"));
		assertTrue(feed.contains("<summary>liProxyFailed</summary>"));
		String csv = TestServer.request("GET", "/export/activitylog", null).body();
		assertTrue(csv.startsWith("LEVEL,CREATED,RECEIVED,SOURCETYPE,SOURCEHOST,SOURCEID,MESSAGE,CONTEXT"));
		// Besides the posted event, the export must hold a row from the same source saying logging
		// was re-established after a failure.
		assertTrue(csv.contains(",CTG_PROXY,liHost,liSource,Logging has been re-established after a failure,"));
		assertTrue(csv.contains(",CTG_PROXY,liHost,liSource,liProxyFailed,Activity Id=liActivity"));
		// Activity log events also appear in the diagnostic export under the source "Activity
		// Log".
		assertTrue(TestServer.request("GET", "/export/diagnosticlog", null).body().contains(",Activity Log,liProxyFailed,"));

		// A body of two bytes that cannot be read as an event is refused with 400.
		assertEquals(400, TestServer.request("POST", "/rest/container/log/", new byte[] { 0x0a, 0x7f }, "Content-Type", OCTETS).status);
	}

	@Test
	public void exportsTheActivityLogTimesOnTheTwentyFourHourClock() throws Exception {
		// Sets 15:30:00 local time today, so a twelve-hour format would show it as 03:30 and the
		// check below would fail.
		Calendar afternoon = Calendar.getInstance();
		afternoon.set(Calendar.HOUR_OF_DAY, 15);
		afternoon.set(Calendar.MINUTE, 30);
		afternoon.set(Calendar.SECOND, 0);
		LogEvent event = LogEvent.newBuilder().setCreated(afternoon.getTimeInMillis()).setSourceType(LogEvent.SourceType.CTG_PROXY)
				.setSourceHost("liHost").setSourceId("liSource").setMessage("liAfternoon").build();
		assertEquals(200, TestServer.request("POST", "/rest/container/log/", event.toByteArray(), "Content-Type", OCTETS).status);

		String day = new SimpleDateFormat("yyyy-MM-dd").format(afternoon.getTime());
		assertTrue(TestServer.request("GET", "/export/activitylog", null).body().contains(day + "_15:30:00,"));
	}

	@Test
	public void addsAPostedEventSetToTheDiagnosticLog() throws Exception {
		long since = System.currentTimeMillis();
		LogEventSet set = LogEventSet.newBuilder().setSourceId("liTool").setSentTimestamp(since)
				.addEvents(LogEventMessage.newBuilder().setLoggerName("li.logger").setLevel(LogEventMessage.Level.WARN)
						.setMessage("liDiagnostic").setTimestamp(since).putContextData("liKey", "liValue")).build();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		// The set is written with a length prefix before it is posted.
		set.writeDelimitedTo(body);
		assertEquals(200, TestServer.request("POST", "/rest/logging/", body.toByteArray(), "Content-Type", OCTETS).status);

		DispatchServlet dispatch = TestServer.dispatchServlet();
		// Reading the diagnostic log through the dispatch servlet needs the security token from an
		// admin login.
		AuthenticationResult login = (AuthenticationResult) dispatch.execute(new AuthenticationAction("admin", "admin"));
		GetDiagnosticLogAction query = new GetDiagnosticLogAction(since, 0, 1000);
		query.setSecurityToken(login.getToken());
		boolean found = false;
		for (Map<String, String> entry : ((GetDiagnosticLogResult) dispatch.execute(query)).getLog()) {
			// Each entry is a map keyed by column name, and context data keys appear as their own
			// columns beside MESSAGE, SOURCE and LOGGER.
			found |= "liDiagnostic".equals(entry.get("MESSAGE")) && "liTool".equals(entry.get("SOURCE"))
					&& "li.logger".equals(entry.get("LOGGER")) && "liValue".equals(entry.get("liKey"));
		}
		assertTrue(found);
		assertTrue(TestServer.request("GET", "/export/diagnosticlog", null).body().contains(",liTool,li.logger,liDiagnostic,"));
	}
}
