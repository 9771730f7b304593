package com.zaldarex.server.container.server.audit;

import com.zaldarex.server.container.server.audit.orm.HibernateAuditEntry;
import com.zaldarex.server.container.server.datamodel.Domain;
import com.zaldarex.server.container.server.datamodel.Environment;
import com.zaldarex.server.container.shared.audit.AuditAction;
import com.zaldarex.server.container.shared.datamodel.User;

import java.util.List;
import java.util.logging.Level;

/**
 * Service for auditing significant changes to the server.
 */
public interface AuditService {

	/**
	 * Sets the log to write to - either the general server log, or one
	 * automatically-created for a particular domain.
	 */
	void setLogger(AuditService logger);
	
	/**
	 * Logs a message at the provided level, with the provided action. Inserts
	 * are optional, and are used at the log's discretion to help fill in the 
	 * message in context for each log entry.
	 * @param auditLevel The level of the message
	 * @param auditAction The action being performed
	 * @param message The message to be logged
	 * @param inserts Elements to be parsed into the message at its discretion
	 */
	boolean log(Level auditLevel, String message, AuditAction auditAction, String...inserts);
	
	/**
	 * Logs a message at the provided level, with the provided action, but only
	 * if the given condition is true. If false, then no record is generated in
	 * the audit log. Inserts are optional, and are used at the log's discretion 
	 * to help fill in the message in context for each log entry.
	 * @param log Only logs the event if true
	 * @param auditLevel The level of the message
	 * @param auditAction The action being performed
	 * @param message The message to be logged
	 * @param inserts Elements to be parsed into the message at its discretion
	 * @return Whether a log event was actually created
	 */
	boolean log(boolean log, Level auditLevel, String message, AuditAction auditAction, String...inserts);
	
	/**
	 * Logs a message at the provided level, with the provided action and domain.
	 * Inserts are optional, and are used at the log's discretion to help fill in 
	 * the message in context for each log entry.
	 * @param auditLevel The level of the message
	 * @param auditAction The action being performed
	 * @param message The message to be logged
	 * @param domain The domain to associate with the event, if one is applicable
	 * @param inserts Elements to be parsed into the message at its discretion
	 * @return Whether a log event was actually created
	 */
	boolean log(Level auditLevel, String message, AuditAction auditAction, Domain domain, Environment environment, String...inserts);
	
	/**
	 * Logs a message at the provided level, with the provided action and domain,
	 * but only if the given condition is true. If false, then no record is 
	 * generated in the audit log. Inserts are optional, and are used at the 
	 * log's discretion to help fill in the message in context for each log 
	 * entry.
	 * @param log Only logs the event if true
	 * @param auditLevel The level of the message
	 * @param auditAction The action being performed
	 * @param message The message to be logged
	 * @param domain The domain to associate with the event, if one is applicable
	 * @param inserts Elements to be parsed into the message at its discretion
	 */
	boolean log(boolean log, Level auditLevel, String message, AuditAction auditAction, Domain domain, Environment environment, String...inserts);
	
	/**
	 * Logs a message at the provided level, with the provided action, domain,
	 * and target user.
	 * Inserts are optional, and are used at the log's discretion to help fill in 
	 * the message in context for each log entry.
	 * @param auditLevel The level of the message
	 * @param auditAction The action being performed
	 * @param message The message to be logged
	 * @param owningUserName The user name (ID) of the user for whom to log
	 *        the event, if one is applicable.
	 * @param domain The domain to associate with the event, if one is applicable
	 * @param inserts Elements to be parsed into the message at its discretion
	 */
	void log(Level auditLevel, String message, AuditAction auditAction, String owningUserName, Domain domain, Environment environment, String...inserts);
	
	/**
	 * Logs a message at the provided level, with the provided action, domain,
	 * and target user.
	 * Inserts are optional, and are used at the log's discretion to help fill in 
	 * the message in context for each log entry.
	 * @param auditLevel The level of the message
	 * @param auditAction The action being performed
	 * @param message The message to be logged
	 * @param domain The domain to associate with the event, if one is applicable
	 * @param targetUser The user for whom to log the event, if one is applicable.
	 *        Otherwise, use User.DEFAULT_USER for a general event.
	 * @param inserts Elements to be parsed into the message at its discretion
	 */
	void log(Level auditLevel, String message, AuditAction auditAction, Domain domain, Environment environment, User targetUser, String...inserts);
	
	/**
	 * Returns a child of this AuditService by completing the given part of the
	 * dot-separated hierarchical name of this AuditService.
	 * 
	 * @param name The next part of the hierarchical name, after those in the
	 * 		parent AuditService
	 * @return The appropriate child
	 */
	AuditService child(LoggerName name);
	
	/**
	 * Deletes all log entries.
	 */
	void clearLog();
	
	/**
	 * Returns existing audit log entries, with the provided page and size 
	 * parameters.
	 * @param query The query to execute
	 * @return The appropriate log entries
	 */
	List<HibernateAuditEntry> getAuditLogEntries(AuditLogEntryQuery query);
	
	/**
	 * Returns the number of audit entries matching the provided query
	 * @param query The query to execute
	 * @return Number of logs
	 */
	int getAuditLogEntryCount(AuditLogEntryQuery query);

	/**
	 * Returns audit log actions that are available
	 */
	List<AuditAction> getActions();
	
	/**
	 * Returns user names (IDs) from the audit log
	 */
	List<String> getUsers();
	
}
