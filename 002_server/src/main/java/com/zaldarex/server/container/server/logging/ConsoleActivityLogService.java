/*
 * Activity log that prints each entry as one line on standard output and keeps nothing. Query,
 * count and source-list calls therefore return empty results, and expiry and purge calls have no
 * effect.
 */
package com.zaldarex.server.container.server.logging;

import com.zaldarex.server.container.server.logging.orm.LogEntry;
import com.zaldarex.server.container.server.logging.orm.LogEntryQuery;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ConsoleActivityLogService implements ActivityLogService
{

	@Override
	public void log(final long created, final long received, final String level, final String sourceType, final String sourceHost,
			final String sourceId, final String message, final Map<String, String> contextProperties)
	{
		final StringBuilder sb = new StringBuilder();
		sb.append("Created = ");
		// Timestamps are epoch milliseconds, printed by Date.toString in the default time zone.
		sb.append(new Date(created));
		sb.append(", received = ");
		sb.append(new Date(received));
		sb.append(", level = ");
		sb.append(level);
		sb.append(", source type = ");
		sb.append(sourceType);
		sb.append(", source host = ");
		sb.append(sourceHost);
		sb.append(", source id = ");
		sb.append(sourceId);
		// A null property map is skipped; otherwise each pair is printed in the map's iteration
		// order.
		if (contextProperties != null)
		{
			for (final Map.Entry<String, String> property : contextProperties.entrySet())
			{
				sb.append(", ");
				sb.append(property.getKey());
				sb.append(" = ");
				sb.append(property.getValue());
			}
		}
		// The message goes last, after any context properties.
		sb.append(", message = ");
		sb.append(message);
		System.out.println(sb.toString());
	}

	@Override
	public List<LogEntry> getLogEntries(final LogEntryQuery query)
		{ return Collections.emptyList(); }

	@Override
	public int getLogEntryCount(final LogEntryQuery query)
		{ return 0; }

	@Override
	public void setLogExpiry(final int daysToKeep)
	{}

	@Override
	public int getLogExpiry()
		{ return 0; }

	@Override
	public void purgeLog()
	{}

	@Override
	public List<String> getSourceTypes()
		{ return Collections.emptyList(); }

	@Override
	public List<String> getSourceHosts()
		{ return Collections.emptyList(); }

}
