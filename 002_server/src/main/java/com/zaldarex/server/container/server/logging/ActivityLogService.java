/*
 * Storage and query contract for activity log entries, plus expiry settings, purging and the lists
 * of known source types and hosts.
 */
package com.zaldarex.server.container.server.logging;

import com.zaldarex.server.container.server.logging.orm.LogEntry;
import com.zaldarex.server.container.server.logging.orm.LogEntryQuery;

import java.util.List;
import java.util.Map;

public interface ActivityLogService
{
	/**
	 * LocalServerActivityLogger passes epoch milliseconds for both times and a level name string.
	 */
	void log(long created, long received, String level, String sourceType, String sourceHost, String sourceId, String message,
			Map<String, String> contextProperties);

	List<LogEntry> getLogEntries(LogEntryQuery query);

	int getLogEntryCount(LogEntryQuery query);

	void setLogExpiry(int daysToKeep);

	int getLogExpiry();

	void purgeLog();

	List<String> getSourceTypes();

	List<String> getSourceHosts();
}
