package com.zaldarex.server.container.server.audit.orm;

import com.zaldarex.server.container.server.audit.AuditLogEntryQuery;
import com.zaldarex.server.container.server.orm.EntityManager;

import java.util.List;

/**
 * Data access for persisted audit entries; findAll is refused by the implementation because the
 * table grows without bound, so callers page through getEntries.
 */
public interface HibernateAuditEntryManager extends EntityManager<HibernateAuditEntry> {

    List<String> getActions();

    List<HibernateAuditEntry> getEntries(long timestamp, List<String> actions, List<String> users, int start, int length);

    /**
     * For the log viewer gui. Search for log entries with a time stamp greater
     * or equal to the start timestamp of {@code query}, restricted by its
     * optional end timestamp, actions and users.
     * 
     * @param query
     *            The parameters for the query, cannot be null.
     * @return A possibly empty list of logging entries, limited to the page
     *         given by the query's start index and length
     */
    List<HibernateAuditEntry> getEntries(AuditLogEntryQuery query);

    /**
     * Counts the rows matching the same filter as getEntries, ignoring the query's start index and
     * length.
     */
    int getEntryCount(AuditLogEntryQuery query);

    List<String> getUserNames();

    void deleteAll();
}
