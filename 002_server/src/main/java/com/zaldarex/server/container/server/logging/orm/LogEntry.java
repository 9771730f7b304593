package com.zaldarex.server.container.server.logging.orm;

import java.util.HashMap;
import java.util.Map;

import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.MapKeyColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * One row of the activity log in LOGENTRY, with its context properties as key-value rows in
 * LOGENTRY_PROPERTY.
 */
@Entity
@Table( name = "LOGENTRY" )
@NamedQueries( {
    // Bulk delete: the LOGENTRY_PROPERTY rows of the removed entries must be deleted first.
    @NamedQuery( name = "LogEntry.purge", query = "delete from LogEntry e where e.created < :minTime" ),
    @NamedQuery( name = "LogEntry.findAllSourceTypes", query = "select distinct e.sourceType from LogEntry e order by e.sourceType" ),
    @NamedQuery( name = "LogEntry.findAllSourceHosts", query = "select distinct e.sourceHost from LogEntry e order by e.sourceHost" ) } )
public class LogEntry
{
    /**
     * The CSV export columns, in the order of the export query's SELECT; CONTEXT holds the
     * properties joined as "KEY=VALUE, ...".
     */
    public static final String[] LOG_EXPORT_FIELDS = { "LEVEL", "CREATED", "RECEIVED", "SOURCETYPE", "SOURCEHOST",
        "SOURCEID", "MESSAGE", "CONTEXT" };

    // Assigned by the database identity column; it is null until the entry is stored.
    @Id
    @GeneratedValue( strategy = GenerationType.IDENTITY )
    @Column( name = "ID" )
    private Long id;

    /**
     * Milliseconds since the epoch at which the event happened at its source.
     */
    @Column( name = "CREATED" )
    private long created;

    /**
     * Milliseconds since the epoch at which the server received the event.
     */
    @Column( name = "RECEIVED" )
    private long received;

    @Column( name = "LEVEL" )
    private String level;

    // The distinct values, sorted, are what findAllSourceTypes returns.
    @Column( name = "SOURCETYPE" )
    private String sourceType;

    @Column( name = "SOURCEHOST" )
    private String sourceHost;

    @Column( name = "SOURCEID" )
    private String sourceId;

    @Column( name = "MESSAGE" )
    private String message;

    // Stored with the entry but not one of the LOG_EXPORT_FIELDS, so the CSV export leaves it out.
    @Column( name = "ACTIVITYID" )
    private String activityId;

    /**
     * Loaded with the entry, so it can still be read once the entity manager is gone.
     */
    @ElementCollection( fetch = FetchType.EAGER )
    @CollectionTable( name = "LOGENTRY_PROPERTY", joinColumns = @JoinColumn( name = "LOGENTRY_ID" ) )
    @MapKeyColumn( name = "KEY" )
    @Column( name = "VALUE" )
    private Map<String, String> context = new HashMap<>();

    // Null for an entry not yet stored.
    public Long getId()
    {
        return id;
    }

    // Compared against :minTime by the purge query. Entries created before that time are removed,
    // whatever their received time.
    public long getCreated()
    {
        return created;
    }

    public void setCreated( long created )
    {
        this.created = created;
    }

    public long getReceived()
    {
        return received;
    }

    public void setReceived( long received )
    {
        this.received = received;
    }

    public String getLevel()
    {
        return level;
    }

    public void setLevel( String level )
    {
        this.level = level;
    }

    public String getSourceType()
    {
        return sourceType;
    }

    public void setSourceType( String sourceType )
    {
        this.sourceType = sourceType;
    }

    public String getSourceHost()
    {
        return sourceHost;
    }

    public void setSourceHost( String sourceHost )
    {
        this.sourceHost = sourceHost;
    }

    public String getSourceId()
    {
        return sourceId;
    }

    public void setSourceId( String sourceId )
    {
        this.sourceId = sourceId;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage( String message )
    {
        this.message = message;
    }

    public String getActivityId()
    {
        return activityId;
    }

    public void setActivityId( String activityId )
    {
        this.activityId = activityId;
    }

    // Returns the live map, so changes made to it are changes to the entry's properties.
    public Map<String, String> getContext()
    {
        return context;
    }

    // Replaces the whole map. Keys absent from the new map lose their LOGENTRY_PROPERTY rows when
    // the entry is saved.
    public void setContext( Map<String, String> context )
    {
        this.context = context;
    }
}
