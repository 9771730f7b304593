/*
 * Implements AuditService by discarding everything: no log overload records anything, the boolean
 * overloads always report false, setLogger and clearLog do nothing, and every query returns null
 * or zero, so it can be supplied wherever an AuditService is required without recording anything.
 */
package com.zaldarex.server.container.server.audit;

import com.zaldarex.server.container.server.audit.orm.HibernateAuditEntry;
import com.zaldarex.server.container.server.datamodel.Domain;
import com.zaldarex.server.container.server.datamodel.Environment;
import com.zaldarex.server.container.shared.audit.AuditAction;
import com.zaldarex.server.container.shared.datamodel.User;

import java.util.List;
import java.util.logging.Level;

/**
 * No-op audit service that records nothing.
 */
public class NoOpAuditService implements AuditService {

	/**
	 * The given logger is ignored and not kept.
	 */
	@Override
	public void setLogger(AuditService logger) {
		
	}

	@Override
	public boolean log(Level auditLevel, String message,
			AuditAction auditAction, String... inserts) {
		return false;
	}

	@Override
	public boolean log(boolean log, Level auditLevel, String message,
			AuditAction auditAction, String... inserts) {
		// Returns false even when the log flag is true, since no event is ever created.
		return false;
	}

	@Override
	public boolean log(Level auditLevel, String message,
			AuditAction auditAction, Domain domain, Environment environment, String... inserts) {
		return false;
	}

	@Override
	public boolean log(boolean log, Level auditLevel, String message,
			AuditAction auditAction, Domain domain, Environment environment, String... inserts) {
		return false;
	}

	@Override
	public void log(Level auditLevel, String message, AuditAction auditAction,
			String owningUserName, Domain domain, Environment environment, String... inserts) {
		
	}

	@Override
	public void log(Level auditLevel, String message, AuditAction auditAction,
			Domain domain, Environment environment, User targetUser, String... inserts) {
		
	}

	@Override
	public AuditService child(LoggerName name) {
		// Callers that build a child logger receive null rather than a service.
		return null;
	}

	@Override
	public void clearLog() {
		
	}

	@Override
	public List<HibernateAuditEntry> getAuditLogEntries(AuditLogEntryQuery query) {
		// Callers receive null, not an empty list.
		return null;
	}

	@Override
	public int getAuditLogEntryCount(AuditLogEntryQuery query) {
		// Reports zero matching entries for any query.
		return 0;
	}

	@Override
	public List<AuditAction> getActions() {
		return null;
	}

	@Override
	public List<String> getUsers() {
		return null;
	}
	
}
