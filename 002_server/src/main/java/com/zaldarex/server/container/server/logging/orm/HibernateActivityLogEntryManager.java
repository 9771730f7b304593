/*
 * Declares the log-entry store operations: filtered and paged reads and counts, a raw export,
 * reading and setting retention in days, purging, and listing distinct source values.
 */
package com.zaldarex.server.container.server.logging.orm;

import com.zaldarex.server.container.server.orm.EntityManager;

import java.util.List;

public interface HibernateActivityLogEntryManager extends EntityManager<LogEntry>
{
    List<LogEntry> getEntries( LogEntryQuery logQuery );

    int getEntryCount( LogEntryQuery logQuery );

    List<Object[]> exportLogEntries();

    void setLogExpiry( int daysToKeep );

    int getLogExpiry();

    void purge();

    List<String> getSourceTypes();

    List<String> getSourceHosts();
}
