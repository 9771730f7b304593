/*
 * Receives batches of remote log events by HTTP POST and hands them to the diagnostic logging
 * service. The body is read as one length-delimited protobuf event set, which is then turned into
 * log events tied to the receipt time. The receive time is logged before the events are stored.
 */
package com.zaldarex.server.container.server.rest.logging;

import com.zaldarex.server.container.server.diagnosticlogging.DiagnosticLoggingService;
import com.zaldarex.server.container.server.domains.DomainService;
import com.ibm.greenhat.logging.Level;
import com.ibm.greenhat.logging.Logger;
import com.ibm.greenhat.logging.LoggerFactory;
import com.ibm.greenhat.logging.impl.LogEvent;
import com.ibm.greenhat.logging.net.protobuf.LogEventMessageFactory;
import com.ibm.greenhat.logging.net.protobuf.LogEventMessages;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;

import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
public class LoggingRestServiceController {
	private static final Logger internalLogger = LoggerFactory.getLogger(LoggingRestServiceController.class);

	private final DiagnosticLoggingService logService;

	public LoggingRestServiceController(final DomainService domainService,
	        final DiagnosticLoggingService logService) {

		this.logService = logService;
	}

	@RequestMapping(
	        value = "",
	        method = RequestMethod.POST)
	@ResponseStatus(HttpStatus.OK)
	public void receiveLogEvents(final HttpServletRequest request) {
		// nanoTime measures how long reading and parsing take. currentTimeMillis is the wall-clock
		// time taken before the body is read, and it is passed to the parser.
		final long nanoStart = System.nanoTime();
		final long timestamp = System.currentTimeMillis();
		try {
			final ServletInputStream inputStream = request.getInputStream();
			// Reads a varint length prefix and then exactly that many bytes, so clients must write
			// the set with a delimited write.
			final LogEventMessages.LogEventSet logEventSet = LogEventMessages.LogEventSet.parseDelimitedFrom(inputStream);
			final List<LogEvent> newLogEvents = LogEventMessageFactory.parseMessageSet(logEventSet, timestamp);
			final long nanoFinish = System.nanoTime();
			// In seconds with their fraction, e.g. 900 ms gives 0.9.
			final double receiveTime = (nanoFinish - nanoStart) / (double) TimeUnit.SECONDS.toNanos(1);
			internalLogger.log(Level.DEBUG, "Remote log events received. Count:%s Time:%s", newLogEvents.size(),
			        receiveTime);

			// Events are stored only after parsing succeeds, and the logged time does not include
			// storage.
			this.logService.addLogEvents(newLogEvents);
		}
		catch (final IOException e) {
			internalLogger.log(Level.DEBUG, e, "Event receipt failed.");
		}

	}

}
