/*
 * Accepts activity log events, stores each one as a log entry through the entry manager, and
 * mirrors it to the diagnostic logging service when one is set. Before storing, it cuts the
 * message and each context value to 255 characters, takes the activity id from the context, and
 * substitutes an empty map for a missing context. The read, export, retention and purge methods
 * delegate to the manager under Spring transactions, read-only for reads. It also supplies the CSV
 * headers and the file name prefix for export.
 */
package com.zaldarex.server.container.server.logging.orm;

import com.zaldarex.server.container.server.diagnosticlogging.DiagnosticLoggingService;
import com.zaldarex.server.container.server.logging.ActivityLogService;
import com.zaldarex.server.container.server.logging.LogCSVExporter;
import com.ibm.greenhat.logging.Level;
import com.ibm.greenhat.logging.impl.LogEvent;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.springframework.transaction.annotation.Transactional;

public class HibernateActivityLogService implements ActivityLogService, LogCSVExporter
{
    /**
     * Limit for the message and for each context property value; longer strings keep only their
     * first 255 characters.
     */
    private static final int MAX_MESSAGE_LENGTH = 255;
    private static final String LOG_FILENAME = "ActivityEventLog";
    private static final Map<String, String> EMPTY_PROPERTIES = Collections.emptyMap();

    private final HibernateActivityLogEntryManager logRecordManager;
    /**
     * Optional and set after construction; while it is null, diagnostic events are still built but
     * not sent.
     */
    private DiagnosticLoggingService diagService;
    /**
     * Counter per service instance, incremented atomically.
     */
    private final AtomicInteger sequenceHint = new AtomicInteger();

    public HibernateActivityLogService( HibernateActivityLogEntryManager logRecordManager )
    {
        this.logRecordManager = logRecordManager;
    }

    public void setDiagnosticLoggingService( DiagnosticLoggingService diagService )
    {
        this.diagService = diagService;
    }

    @Override
    @Transactional
    public void log( long created,
                     long received,
                     String level,
                     String sourceType,
                     String sourceHost,
                     String sourceId,
                     String message,
                     Map<String, String> contextProperties )
    {
        // With assertions off, a null message gets through; the null check below then skips
        // truncation, and the entry is stored with a null message.
        assert message != null : "message must not be null";

        // Need to truncate messages and context properties that are too long for the database
        if( message != null && message.length() > MAX_MESSAGE_LENGTH )
        {
            message = message.substring( 0, MAX_MESSAGE_LENGTH );
        }

        if( contextProperties != null )
        {
            // Long values are shortened in place through setValue, so the caller's map is changed
            // and must be mutable; keys are never shortened.
            for( Map.Entry<String, String> entry : contextProperties.entrySet() )
            {
                String value = entry.getValue();
                if( value != null && value.length() > MAX_MESSAGE_LENGTH )
                {
                    value = value.substring( 0, MAX_MESSAGE_LENGTH );
                    entry.setValue( value );
                }
            }
        }

        LogEntry hibernateRecord = new LogEntry();
        hibernateRecord.setCreated( created );
        hibernateRecord.setReceived( received );
        hibernateRecord.setLevel( level );
        hibernateRecord.setSourceType( sourceType );
        hibernateRecord.setSourceHost( sourceHost );
        hibernateRecord.setSourceId( sourceId );
        hibernateRecord.setMessage( message );
        // The activity id comes from the "Activity Id" context key, which the manager's activity
        // filter matches; a missing key or a null context gives null.
        hibernateRecord.setActivityId( contextProperties == null ? null : contextProperties.get( "Activity Id" ) );
        hibernateRecord.setContext( contextProperties == null ? EMPTY_PROPERTIES : contextProperties );

        // The entry is stored first, and the diagnostic copy is built only after persist returns,
        // so a failed insert sends nothing.
        logRecordManager.persist( hibernateRecord );

        diagnosticLogEvent( created, received, level, sourceType, sourceHost, sourceId, message, contextProperties );
    }

    private void diagnosticLogEvent( long created,
                                     long received,
                                     String level,
                                     String sourceType,
                                     String sourceHost,
                                     String sourceId,
                                     String message,
                                     Map<String, String> contextProperties )
    {
        // A copy, so the level and source keys added here don't enter the stored entry's context.
        Map<String, String> localCopy = new HashMap<>( );
        if( contextProperties != null )
        {
            localCopy.putAll( contextProperties );
        }
        // The level is always added; source type and host are added only when non-empty, and the
        // source id is set on the event itself.
        localCopy.put( DiagnosticLoggingService.ACTIVITY_LEVEL, level );
        LogEvent event = new LogEvent( "Activity Log", Level.ACTIVITY, message, localCopy, created );
        if( sourceId != null && !sourceId.isEmpty() )
        {
            event.setSourceId( sourceId );
        }
        if( sourceType != null && !sourceType.isEmpty() )
        {
            localCopy.put( DiagnosticLoggingService.SOURCE_TYPE, sourceType );
        }
        if( sourceHost != null && !sourceHost.isEmpty() )
        {
            localCopy.put( DiagnosticLoggingService.SOURCE_HOST, sourceHost );
        }

        // The first event from an instance gets 1, the next 2, and so on; the received stamp is
        // the current time, not the received argument.
        event.setSequenceHint( sequenceHint.incrementAndGet() );
        event.setReceivedTimestamp( System.currentTimeMillis() );
        if( diagService != null )
        {
            diagService.addLogEvents( Arrays.asList( event ) );
        }
    }

    @Override
    @Transactional( readOnly = true )
    public List<LogEntry> getLogEntries( LogEntryQuery query )
    {
        return logRecordManager.getEntries( query );
    }

    @Override
    @Transactional( readOnly = true )
    public int getLogEntryCount( LogEntryQuery query )
    {
        return logRecordManager.getEntryCount( query );
    }

    @Override
    @Transactional( readOnly = true )
    public List<Object[]> getLogEntriesToExport()
    {
        return logRecordManager.exportLogEntries();
    }

    @Override
    @Transactional( readOnly = true )
    public List<String> getCSVHeaders()
    {
        // Returns LogEntry.LOG_EXPORT_FIELDS as a fixed-size list view.
        return Arrays.asList( LogEntry.LOG_EXPORT_FIELDS );
    }

    @Override
    @Transactional
    public void setLogExpiry( int daysToKeep )
    {
        // The manager stores the value and also purges at once with it.
        logRecordManager.setLogExpiry( daysToKeep );
    }

    @Override
    @Transactional( readOnly = true )
    public int getLogExpiry()
    {
        return logRecordManager.getLogExpiry();
    }

    @Override
    @Transactional
    public void purgeLog()
    {
        logRecordManager.purge();
    }

    @Override
    @Transactional( readOnly = true )
    public List<String> getSourceTypes()
    {
        return logRecordManager.getSourceTypes();
    }

    @Override
    @Transactional( readOnly = true )
    public List<String> getSourceHosts()
    {
        return logRecordManager.getSourceHosts();
    }

    @Override
    @Transactional( readOnly = true )
    public String getExportedFilenamePrefix()
    {
        return LOG_FILENAME;
    }
}
