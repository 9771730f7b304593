// Stand-in for the maker's logging library: only the members this server calls.
package com.ibm.greenhat.logging.impl;

import com.ibm.greenhat.logging.Level;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * One diagnostic log event. The context data map is kept by reference, so entries the creator puts
 * in it afterwards are seen by the event.
 */
public class LogEvent {

	/**
	 * Orders events by creation time, then sequence hint, then received time, and then by their
	 * text fields, so that only events equal in all of these compare as equal.
	 */
	public static final Comparator<LogEvent> LOG_EVENT_COMPARATOR = new Comparator<LogEvent>() {
		@Override
		public int compare(LogEvent a, LogEvent b) {
			int result = Long.compare(a.timestamp, b.timestamp);
			if (result == 0) {
				result = Long.compare(a.sequenceHint, b.sequenceHint);
			}
			if (result == 0) {
				result = Long.compare(a.receivedTimestamp, b.receivedTimestamp);
			}
			if (result == 0) {
				result = compareText(a.sourceId, b.sourceId);
			}
			if (result == 0) {
				result = compareText(a.loggerName, b.loggerName);
			}
			if (result == 0) {
				result = a.level.compareTo(b.level);
			}
			if (result == 0) {
				result = compareText(a.message, b.message);
			}
			if (result == 0) {
				result = compareText(a.traceData, b.traceData);
			}
			return result;
		}

		// null sorts before any text
		private int compareText(String a, String b) {
			if (a == null) {
				return b == null ? 0 : -1;
			}
			return b == null ? 1 : a.compareTo(b);
		}
	};

	private final String loggerName;
	private final Level level;
	private final String message;
	private final Map<String, String> contextData;
	private long timestamp;
	private long receivedTimestamp;
	private long remoteTimeOffsetMillis;
	private long sequenceHint;
	private String sourceId = "";
	private String traceData;

	/**
	 * @param loggerName	name of the logger that created the event
	 * @param level			level of the event
	 * @param message		the message text
	 * @param contextData	context properties, kept by reference; may be null
	 * @param timestamp		creation time in milliseconds since the epoch
	 */
	public LogEvent(String loggerName, Level level, String message, Map<String, String> contextData, long timestamp) {
		this.loggerName = loggerName;
		this.level = level;
		this.message = message;
		this.contextData = contextData;
		this.timestamp = timestamp;
	}

	/**
	 * True when the level name is one of the given levels and the source id one of the given ids;
	 * an empty list matches everything.
	 */
	public boolean matches(List<String> levels, List<String> sourceIds) {
		return (levels.isEmpty() || levels.contains(level.name()))
				&& (sourceIds.isEmpty() || sourceIds.contains(sourceId));
	}

	public String getLoggerName() {
		return loggerName;
	}

	public Level getLevel() {
		return level;
	}

	public String getMessage() {
		return message;
	}

	public Map<String, String> getContextData() {
		return contextData;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public long getReceivedTimestamp() {
		return receivedTimestamp;
	}

	public void setReceivedTimestamp(long receivedTimestamp) {
		this.receivedTimestamp = receivedTimestamp;
	}

	/**
	 * Received time minus the time the sender gave for sending, in milliseconds: the sender's
	 * clock offset plus the transfer time; 0 for events made in this server.
	 */
	public long getRemoteTimeOffsetMillis() {
		return remoteTimeOffsetMillis;
	}

	public void setRemoteTimeOffsetMillis(long remoteTimeOffsetMillis) {
		this.remoteTimeOffsetMillis = remoteTimeOffsetMillis;
	}

	public void setSequenceHint(long sequenceHint) {
		this.sequenceHint = sequenceHint;
	}

	public String getSourceId() {
		return sourceId;
	}

	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}

	public String getTraceData() {
		return traceData;
	}

	public void setTraceData(String traceData) {
		this.traceData = traceData;
	}
}
