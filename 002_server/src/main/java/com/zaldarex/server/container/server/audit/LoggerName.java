/*
 * Fixed set of audit logger names, each tied to a dot-separated name stored in the database, such
 * as Server.Security.Enablement nested under Server.Security; fromLoggerName maps a stored name
 * back to its constant.
 */
package com.zaldarex.server.container.server.audit;

public enum LoggerName {
	Server("Server"), 
	Domains("Server.Domains"), 
	Security("Server.Security"),
	SecurityEnablement("Server.Security.Enablement"),
	Proxies("Server.Proxies"), 
	Scheduling("Server.Scheduling"),
	Licensing("Server.Licensing"), 
	AuditLog("Server.AuditLog"), 
	VIE("Server.VIE"),
	Migration("Server.Migration");

	private String loggerName;

	LoggerName(String loggerName) {
		this.loggerName = loggerName;
	}

	public String getDatabaseLoggerName() {
		return loggerName;
	}

	public static LoggerName fromLoggerName(String databaseLoggerName) {
		for (LoggerName loggerName : values()) {
			if (loggerName.getDatabaseLoggerName().equals(databaseLoggerName)) {
				return loggerName;
			}
		}
		// A name that matches no constant, including null, gives null.
		return null;
	}
}
