// Stand-in for the maker's comms library: only the members this server calls.
package com.zaldarex.vie.comms.logger.util;

import com.zaldarex.vie.comms.logger.Logger;

import java.util.Map;

/**
 * Base of the loggers that record a server's own activity: events below the configured level are
 * dropped, the rest are handed to logImplementation.
 */
public abstract class AbstractServerLogger {

	private final Logger.LogEvent.Level logLevel;

	/**
	 * @param logLevel name of the lowest level logged, one of the Logger.LogEvent.Level names such
	 *            as "INFO"
	 */
	protected AbstractServerLogger(String logLevel) {
		this.logLevel = Logger.LogEvent.Level.valueOf(logLevel);
	}

	public void log(Logger.LogEvent.Level level, String message, Map<String, String> contextProperties) {
		if (level.getNumber() >= logLevel.getNumber()) {
			logImplementation(level, message, contextProperties);
		}
	}

	protected abstract void logImplementation(Logger.LogEvent.Level level, String message, Map<String, String> contextProperties);
}
