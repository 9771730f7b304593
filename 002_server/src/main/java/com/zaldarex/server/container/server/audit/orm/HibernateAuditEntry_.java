/*
 * JPA static metamodel for HibernateAuditEntry. Each static attribute stands for one persistent
 * property with its Java type, so criteria queries can refer to properties in a typed way instead
 * of by string. The fields are not assigned here; the JPA provider fills them in when the
 * persistence unit is set up. The entry manager's filter reads millis, action and user from it.
 */
package com.zaldarex.server.container.server.audit.orm;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(HibernateAuditEntry.class)
public class HibernateAuditEntry_ {
	/**
	 * The IN restriction on actions is built against this attribute.
	 */
	public static volatile SingularAttribute<HibernateAuditEntry, String> action;
	public static volatile SingularAttribute<HibernateAuditEntry, String> domain;
	public static volatile SingularAttribute<HibernateAuditEntry, String> environment;
	public static volatile SingularAttribute<HibernateAuditEntry, Long> id;
	public static volatile SingularAttribute<HibernateAuditEntry, String> level;
	public static volatile SingularAttribute<HibernateAuditEntry, String> loggerName;
	public static volatile SingularAttribute<HibernateAuditEntry, String> message;
	public static volatile SingularAttribute<HibernateAuditEntry, String> messageKey;
	/**
	 * This attribute is typed Long so that cb.ge and cb.le can compare it with the long start and
	 * end timestamps.
	 */
	public static volatile SingularAttribute<HibernateAuditEntry, Long> millis;
	/**
	 * The IN restriction on user names is built against this attribute.
	 */
	public static volatile SingularAttribute<HibernateAuditEntry, String> user;
	public static volatile SingularAttribute<HibernateAuditEntry, String> value1;
	public static volatile SingularAttribute<HibernateAuditEntry, String> value2;
	public static volatile SingularAttribute<HibernateAuditEntry, String> value3;
	public static volatile SingularAttribute<HibernateAuditEntry, String> value4;
	public static volatile SingularAttribute<HibernateAuditEntry, String> value5;
}
