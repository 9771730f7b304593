/*
 * Static JPA metamodel for LogEntry. The persistence provider fills each volatile static attribute
 * when the persistence unit starts, so criteria queries can refer to LogEntry fields in a typed
 * way instead of by string name. Each attribute's type parameters give the owning entity and the
 * field's Java type.
 */
package com.zaldarex.server.container.server.logging.orm;

import javax.persistence.metamodel.MapAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(LogEntry.class)
public class LogEntry_ {
    public static volatile SingularAttribute<LogEntry, String> activityId;
    /**
     * context is a map attribute with String keys and String values, so criteria queries reach it
     * as a map rather than as a single column.
     */
    public static volatile MapAttribute<LogEntry, String, String> context;
    public static volatile SingularAttribute<LogEntry, Long> created;
    public static volatile SingularAttribute<LogEntry, Long> id;
    public static volatile SingularAttribute<LogEntry, String> level;
    public static volatile SingularAttribute<LogEntry, String> message;
    public static volatile SingularAttribute<LogEntry, Long> received;
    public static volatile SingularAttribute<LogEntry, String> sourceHost;
    public static volatile SingularAttribute<LogEntry, String> sourceId;
    public static volatile SingularAttribute<LogEntry, String> sourceType;
}
