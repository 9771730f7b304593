/*
 * Writes audit entries and answers audit queries, handing all storage to a
 * HibernateAuditEntryManager. The log overloads funnel into a single method that resolves the
 * message text from a key in the default locale, stamps the current time and persists one
 * HibernateAuditEntry. Overloads that take no user read it from the current CommandContext, and
 * they do so only when their conditional flag is true. child builds a new service that shares
 * every collaborator and the meta logger but uses another logger name.
 */
package com.zaldarex.server.container.server.audit.orm;

import com.zaldarex.server.container.server.audit.AuditLogEntryQuery;
import com.zaldarex.server.container.server.audit.AuditService;
import com.zaldarex.server.container.server.audit.LoggerName;
import com.zaldarex.server.container.server.context.CommandContext;
import com.zaldarex.server.container.server.context.ContextService;
import com.zaldarex.server.container.server.datamodel.Domain;
import com.zaldarex.server.container.server.datamodel.Environment;
import com.zaldarex.server.container.server.nls.NLSResources;
import com.zaldarex.server.container.server.util.TimestampService;
import com.zaldarex.server.container.shared.audit.AuditAction;
import com.zaldarex.server.container.shared.datamodel.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class HibernateAuditService implements AuditService {

	private static final Logger LOG = Logger
			.getLogger(HibernateAuditService.class.getName());

	private final LoggerName loggerName;
	private final ContextService contextService;
	private final TimestampService timestampService;
	private final HibernateAuditEntryManager logRecordManager;
	/**
	 * This field is not final because setLogger sets it after construction; until then it is null
	 * and clearLog falls back to this service.
	 */
	private AuditService metaAuditService;

	public HibernateAuditService(LoggerName loggerName, ContextService contextService,
			TimestampService timestampService,
			HibernateAuditEntryManager logRecordManager) {
		this.loggerName = loggerName;
		this.contextService = contextService;
		this.timestampService = timestampService;
		this.logRecordManager = logRecordManager;
	}

	@Override
	public void setLogger(AuditService metaAuditService) {
		this.metaAuditService = metaAuditService;

	}

	@Override
	public boolean log(Level level, String message, AuditAction action, String... inserts) {
		// This overload always logs, because it passes conditional as true.
		return log(true, level, message, action, inserts);
	}

	@Override
	public boolean log(boolean conditional, Level level, String message, AuditAction action, String... inserts) {
		// Passing null domain and environment leaves those properties of the entry unset.
		return log(conditional, level, message, action, null, null, inserts);
	}

	@Override
	public boolean log(Level level, String message, AuditAction action, Domain domain, Environment environment, String... inserts) {
		return log(true, level, message, action, domain, environment, inserts);
	}

	@Override
	public boolean log(boolean conditional, Level level, String message, AuditAction action, Domain domain, Environment environment, String... inserts) {
		assert message != null : "message must not be null";
		assert action != null : "action must not be null";

		// The command context is read only when an entry will actually be written. The flag is
		// returned unchanged, so a call with false writes nothing and returns false.
		if (conditional) {
			CommandContext commandContext = contextService.getCommandContext();
			User user = commandContext.getUser();
			log(level, message, action, domain, environment, user, inserts);
		}

		return conditional;
	}

	@Override
	public void log(Level level, String message, AuditAction action, Domain domain, Environment environment, User user, String... inserts) {
		// The User is reduced to its name, and user must be non-null because getName is called on
		// it.
		log(level, message, action, user.getName(), domain, environment, inserts);
	}

	@Override
	public void log(Level level, String key, AuditAction action, String user, Domain domain, Environment environment, String... inserts) {
		assert key != null : "key must not be null";
		assert action != null : "action must not be null";

		// The key is resolved with the inserts as arguments; the entry stores the resolved text as
		// well as the key and the raw inserts.
		String originMessage = NLSResources.getInstance(Locale.getDefault()).get(key,
				(Object[]) inserts);

		HibernateAuditEntry hibernateRecord = new HibernateAuditEntry();
		hibernateRecord.setLoggerName(loggerName.getDatabaseLoggerName());
		// The stored millis value is what the manager's start and end filter compares against.
		hibernateRecord.setMillis(timestampService.currentTimeMillis());
		hibernateRecord.setLevel(level.toString());
		hibernateRecord.setMessage(originMessage);
		hibernateRecord.setAction(action.getDatabaseValue());
		hibernateRecord.setUser(user);
		hibernateRecord.setMessageKey(key);
		hibernateRecord.setInserts(inserts);
		if (domain != null) {
			hibernateRecord.setDomain(domain.getName());
		}
		if (environment != null) {
			hibernateRecord.setEnvironment(environment.getName());
		}
		// Each logged entry is committed in its own transaction inside persist.
		logRecordManager.persist(hibernateRecord);
	}

	@Override
	public AuditService child(LoggerName name) {
		// The new service differs only in its logger name; it shares the context, timestamp and
		// entry manager, and it copies the current meta logger.
		HibernateAuditService auditService = new HibernateAuditService(name, contextService, timestampService, logRecordManager);
		auditService.setLogger(metaAuditService);
		return auditService;
	}

	@Override
	public void clearLog() {
		// The entries are deleted before the clear is logged, so the record of the clear survives
		// it. Without a meta logger, that record is the first entry of this emptied log.
		logRecordManager.deleteAll();
		AuditService auditService;
		if (metaAuditService != null) {
			auditService = metaAuditService;
		} else {
			auditService = this;
		}
		// This three-argument log is conditional true, so it needs a current CommandContext to
		// supply the user.
		auditService.log(Level.WARNING, "Audit log cleared", AuditAction.CLEAR_AUDIT_LOG);
	}

	@Override
	public List<HibernateAuditEntry> getAuditLogEntries(AuditLogEntryQuery query) {
		return logRecordManager.getEntries(query);
	}

	@Override
	public int getAuditLogEntryCount(AuditLogEntryQuery query) {
		return logRecordManager.getEntryCount(query);
	}

	@Override
	public List<AuditAction> getActions() {
		List<String> actions = logRecordManager.getActions();
		List<AuditAction> result = new ArrayList<AuditAction>(actions.size());
		for (String action : actions) {
			// A stored action string that maps to no AuditAction is reported at SEVERE and left
			// out, so the result can be shorter than the list of distinct actions. The sorted
			// order is kept.
			AuditAction converted = AuditAction.getFromDatabaseValue(action);
			if (converted == null) {
				LOG.severe("Unable to convert " + action + " into an enum value for AuditAction");
			} else {
				result.add(converted);
			}
		}
		return result;
	}

	@Override
	public List<String> getUsers() {
		return logRecordManager.getUserNames();
	}
}
