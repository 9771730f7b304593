// Stand-in for the maker's logging library: only the members this server calls.
package com.ibm.greenhat.logging.net.protobuf;

import com.ibm.greenhat.logging.Level;
import com.ibm.greenhat.logging.impl.LogEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Turns the log event messages a client sends into log events.
 */
public class LogEventMessageFactory {

	private LogEventMessageFactory() {
	}

	/**
	 * @param logEventSet		the set as read from the request
	 * @param receivedTimestamp	the time the server received the set, in milliseconds since the epoch
	 * @return one event per message, in the order of the set
	 */
	public static List<LogEvent> parseMessageSet(LogEventMessages.LogEventSet logEventSet, long receivedTimestamp) {
		long remoteTimeOffset = receivedTimestamp - logEventSet.getSentTimestamp();
		List<LogEvent> events = new ArrayList<LogEvent>(logEventSet.getEventsCount());
		for (LogEventMessages.LogEventMessage message : logEventSet.getEventsList()) {
			LogEvent event = new LogEvent(message.getLoggerName(), Level.valueOf(message.getLevel().name()), message.getMessage(),
					new HashMap<String, String>(message.getContextDataMap()), message.getTimestamp());
			event.setSourceId(logEventSet.getSourceId());
			event.setSequenceHint(message.getSequence());
			event.setReceivedTimestamp(receivedTimestamp);
			event.setRemoteTimeOffsetMillis(remoteTimeOffset);
			if (message.hasTraceData()) {
				event.setTraceData(message.getTraceData());
			}
			events.add(event);
		}
		return events;
	}
}
