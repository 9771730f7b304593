// Stand-in for the maker's logging library: only the members this server calls.
package com.ibm.greenhat.logging;

public class LoggerFactory {

	private LoggerFactory() {
	}

	public static Logger getLogger(Class<?> type) {
		return new Logger(java.util.logging.Logger.getLogger(type.getName()));
	}
}
