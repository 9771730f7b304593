package com.zaldarex.server.container.server.audit.orm;

import java.util.Arrays;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * One row of the audit log. Besides the message as resolved when it was written, the entry keeps
 * the message key and up to five inserts, so the message can be resolved again in the reader's
 * locale.
 */
@Entity
@Table(name = "AUDITLOGRECORD")
@NamedQueries({
	// Lists each user once, sorted, over all entries.
	@NamedQuery(name = "HibernateAuditEntry.findAllUsers", query = "select distinct a.user from HibernateAuditEntry a order by a.user"),
	@NamedQuery(name = "HibernateAuditEntry.deleteAll", query = "delete from HibernateAuditEntry a")
	})
public class HibernateAuditEntry {

	/**
	 * The number of inserts kept; further inserts are dropped.
	 */
	private static final int MAX_INSERTS = 5;

	// Assigned by the database identity column, so it is null until the entry is stored.
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "ID")
	private Long id;

	@Column(name = "LOGGERNAME")
	private String loggerName;

	/**
	 * The time of the entry in milliseconds since the epoch.
	 */
	@Column(name = "MILLIS")
	private long millis;

	@Column(name = "LEVEL")
	private String level;

	@Lob
	@Column(name = "MESSAGE")
	private String message;

	/**
	 * The AuditAction's database value.
	 */
	@Column(name = "ACTION")
	private String action;

	@Column(name = "USER")
	private String user;

	@Column(name = "MESSAGEKEY")
	private String messageKey;

	@Lob
	@Column(name = "VALUE1")
	private String value1;

	@Lob
	@Column(name = "VALUE2")
	private String value2;

	@Lob
	@Column(name = "VALUE3")
	private String value3;

	@Lob
	@Column(name = "VALUE4")
	private String value4;

	@Lob
	@Column(name = "VALUE5")
	private String value5;

	@Column(name = "DOMAIN")
	private String domain;

	@Column(name = "ENVIRONMENT")
	private String environment;

	public Long getId() {
		return id;
	}

	public String getLoggerName() {
		return loggerName;
	}

	public void setLoggerName(String loggerName) {
		this.loggerName = loggerName;
	}

	public long getMillis() {
		return millis;
	}

	public void setMillis(long millis) {
		this.millis = millis;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getMessageKey() {
		return messageKey;
	}

	public void setMessageKey(String messageKey) {
		this.messageKey = messageKey;
	}

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public String getEnvironment() {
		return environment;
	}

	public void setEnvironment(String environment) {
		this.environment = environment;
	}

	/**
	 * Stores the inserts in VALUE1 to VALUE5, in order; a null array stores none.
	 */
	public void setInserts(String... inserts) {
		// All five slots start as null, so an empty or null array clears any inserts stored
		// before.
		String[] values = new String[MAX_INSERTS];
		if (inserts != null) {
			// Only the first five inserts are kept. Seven inserts store the first five and drop
			// the last two.
			System.arraycopy(inserts, 0, values, 0, Math.min(inserts.length, MAX_INSERTS));
		}
		value1 = values[0];
		value2 = values[1];
		value3 = values[2];
		value4 = values[3];
		value5 = values[4];
	}

	/**
	 * The stored inserts up to the last one that is not null, so an entry written with two inserts
	 * gives two back.
	 */
	public String[] getInserts() {
		// Only trailing nulls are trimmed. setInserts("a", null, "c") gives back three values with
		// the null in the middle, while setInserts("a", null) gives back one.
		String[] values = {value1, value2, value3, value4, value5};
		int length = values.length;
		while (length > 0 && values[length - 1] == null) {
			length--;
		}
		return Arrays.copyOf(values, length);
	}
}
