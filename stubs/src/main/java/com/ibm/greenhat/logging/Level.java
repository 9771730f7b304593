// Stand-in for the maker's logging library: only the members this server calls.
package com.ibm.greenhat.logging;

/**
 * Severity of a log event, from the most detailed to the most severe; each level is written to
 * java.util.logging at the level given here.
 */
public enum Level {
	TRACE(java.util.logging.Level.FINEST),
	DEBUG(java.util.logging.Level.FINE),
	INFO(java.util.logging.Level.INFO),
	ACTIVITY(java.util.logging.Level.INFO),
	WARN(java.util.logging.Level.WARNING),
	ERROR(java.util.logging.Level.SEVERE);

	private final java.util.logging.Level julLevel;

	private Level(java.util.logging.Level julLevel) {
		this.julLevel = julLevel;
	}

	java.util.logging.Level getJulLevel() {
		return julLevel;
	}
}
