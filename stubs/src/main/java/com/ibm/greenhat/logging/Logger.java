// Stand-in for the maker's logging library: only the members this server calls.
package com.ibm.greenhat.logging;

/**
 * Writes formatted messages to the java.util.logging logger of the same name; the message is a
 * String.format pattern, formatted only when the level is enabled.
 */
public class Logger {

	private final java.util.logging.Logger delegate;

	Logger(java.util.logging.Logger delegate) {
		this.delegate = delegate;
	}

	public void log(Level level, String format, Object... args) {
		log(level, null, format, args);
	}

	public void log(Level level, Throwable thrown, String format, Object... args) {
		java.util.logging.Level julLevel = level.getJulLevel();
		if (delegate.isLoggable(julLevel)) {
			delegate.log(julLevel, String.format(format, args), thrown);
		}
	}
}
