package com.zaldarex.server.container.server.diagnosticlogging;

import com.zaldarex.server.container.server.logging.orm.LogEntryQuery;
import com.ibm.greenhat.logging.impl.LogEvent;

import java.util.List;

/**
 * Stores diagnostic log events in memory and answers paged, filtered queries over them.
 */
public interface DiagnosticLoggingService {

	/**
	 * Constant for the LogEvent activity level context data field
	 */
	public static final String ACTIVITY_LEVEL = "ACTIVITY_LEVEL";
	/**
	 * Constant for the LogEvent source type context data field
	 */
	public static final String SOURCE_TYPE = "SOURCE_TYPE";
	/**
	 * Constant for the LogEvent source host context data field
	 */
	public static final String SOURCE_HOST = "SOURCE_HOST";

	/**
	 * Incoming events may have their source id rewritten before they are stored.
	 */
	void addLogEvents(List<LogEvent> logEvents);

	List<LogEvent> getLogEvents(LogEntryQuery logEntryQuery);

	/**
	 * Counts every matching event in the query's time range, ignoring its start index and length.
	 */
	int getLogEntryCount(LogEntryQuery logEntryQuery);
	
	List<String> getSourceIds();
	
}
