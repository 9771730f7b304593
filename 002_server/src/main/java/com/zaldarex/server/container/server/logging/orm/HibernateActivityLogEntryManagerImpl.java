/*
 * Stores activity log entries through JPA and keeps the table bounded in two ways, by row count
 * and by age. Each insert first runs a row-count check. Once the table is over the purge limit,
 * that check deletes the oldest entries and their properties down to the entry limit and writes a
 * notice entry. Age-based purging deletes entries created before a cutoff derived from the stored
 * retention days. Inserts and purges share one static lock, so within a JVM they don't overlap.
 * Reads build one shared criteria filter for both paged lists and counts, and each call opens and
 * closes its own entity manager.
 */
package com.zaldarex.server.container.server.logging.orm;

import com.zaldarex.server.container.server.ServerDetailService;
import com.zaldarex.server.container.server.orm.ServerDetail;
import com.zaldarex.vie.comms.logger.Logger.LogEvent;
import com.ibm.icu.text.MessageFormat;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.Query;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Path;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

public class HibernateActivityLogEntryManagerImpl implements HibernateActivityLogEntryManager
{
    /**
     * Column order is relied on: exportLogEntries turns positions 1 and 2 (CREATED and RECEIVED)
     * into formatted dates. The left join keeps entries that have no properties, and grouping by
     * ID yields one row per entry with its properties joined into CONTEXT.
     */
    private static final String EXPORT_QUERY =
        "SELECT " + "level".toUpperCase() + "," + "created".toUpperCase() + ","
                        + "received".toUpperCase() + "," + "sourceType".toUpperCase()
                        + "," + "sourceHost".toUpperCase() + ","
                        + "sourceId".toUpperCase() + ","
                        + "message".toUpperCase()
                        + ", group_concat(concat(" + "key".toUpperCase()
                        + ",nvl2(" + "key".toUpperCase()
                        + ",'=','')," + "value".toUpperCase()
                        + ") separator ', ') as CONTEXT FROM LOGENTRY left join LOGENTRY_PROPERTY on ID=logentry_id group by ID";

    /**
     * Milliseconds in a day, 24 × 60 × 60 × 1000; because it is a long, the day-count product in
     * purge is computed in long arithmetic.
     */
    private static final long MILLIS_IN_DAY = 86400000L;
    /**
     * Static, so every instance shares it; it serializes persist and both purge paths, so a
     * row-count trim never interleaves with an insert or an age purge in one JVM.
     */
    private static final Object PURGE_LOCK = new Object();

    private final Logger logger = Logger.getLogger( HibernateActivityLogEntryManagerImpl.class.getName() );

    private final EntityManagerFactory sessionFactory;
    private final ServerDetailService serverDetailService;
    /**
     * Number of rows left after a row-based purge trims the table.
     */
    private final int activityLogEntryLimit;
    /**
     * Row count that must be exceeded before a row-based purge starts.
     */
    private final int activityLogPurgeLimit;
    /**
     * Local host name, or empty when it can't be resolved; used as the source host of the purge
     * notice entries written here.
     */
    private String host;

    public HibernateActivityLogEntryManagerImpl( EntityManagerFactory sessionFactory,
                                                 ServerDetailService serverDetailService,
                                                 int activityLogEntryLimit,
                                                 int activityLogPurgeLimit )
    {
        this.sessionFactory = sessionFactory;
        this.serverDetailService = serverDetailService;
        this.activityLogEntryLimit = activityLogEntryLimit;
        this.activityLogPurgeLimit = activityLogPurgeLimit;
        try
        {
            this.host = InetAddress.getLocalHost().getHostName();
        }
        catch( UnknownHostException e )
        {
            this.host = "";
        }
    }

    @Override
    public void persist( LogEntry entity )
    {
        // Held across both the trim and the insert, so a concurrent purge can't run between the
        // row count and the new row.
        synchronized( PURGE_LOCK )
        {
            EntityManager session = this.sessionFactory.createEntityManager();
            try
            {
                // Runs first on the same session and may commit its own deletes and a notice entry
                // before the new entry's transaction begins.
                rowBasedPurge( session );

                EntityTransaction transaction = session.getTransaction();
                transaction.begin();
                session.persist( entity );
                transaction.commit();
            }
            finally
            {
                // A transaction is still active here only when persist or commit threw; rolling
                // back before close discards the half-done insert, while deletes already committed
                // by rowBasedPurge stay.
                if( session.getTransaction().isActive() )
                {
                    session.getTransaction().rollback();
                }
                session.close();
            }
        }
    }

    /**
     * Builds the shared filter. The start timestamp bound is always applied; each list filter is
     * added only when non-empty, and an empty list means no restriction. A null ordering flag
     * leaves the query unordered, which the count query relies on. The filter is set on the given
     * query, over a root that it adds to it.
     */
    private <T> CriteriaQuery<T> createFilterCriteria( EntityManager session,
                                                       CriteriaQuery<T> cq,
                                                       LogEntryQuery query,
                                                       Boolean isReverseChronological )
    {
        long startTimestamp = query.getStartTimestamp();
        List<String> levels = query.getFilterLevels();
        List<String> sourceTypes = query.getFilterSourceTypes();
        List<String> sourceHosts = query.getFilterSourceHosts();
        List<String> activities = query.getFilterActivities();

        CriteriaBuilder cb = session.getCriteriaBuilder();

        Root<LogEntry> root = cq.from( LogEntry.class );
        List<Predicate> andList = new ArrayList<>( );

        {
            // The start bound is always added, so andList is never empty, and the size check below
            // chooses between one predicate and an and of several.
            Predicate geStartTime = cb.ge( root.get( LogEntry_.created ), startTimestamp );
            andList.add( geStartTime );
        }
        if( query.hasEndTimestamp() )
        {
            long endTimestamp = query.getEndTimestamp();
            Predicate leEndTime = cb.le( root.get( LogEntry_.created ), endTimestamp );
            andList.add( leEndTime );
        }
        // Each non-empty list becomes an IN clause; e.g. levels [ERROR, WARN] match entries whose
        // level is either value, and that clause is and-ed with the time bounds.
        if( !levels.isEmpty() )
        {
            Path<String> level = root.get( LogEntry_.level );
            CriteriaBuilder.In<String> in = cb.in( level );
            for( String l : levels )
            {
                in.value( l );
            }
            andList.add( in );
        }
        if( !sourceTypes.isEmpty() )
        {
            Path<String> sourceType = root.get( LogEntry_.sourceType );
            CriteriaBuilder.In<String> in = cb.in( sourceType );
            for( String st : sourceTypes )
            {
                in.value( st );
            }
            andList.add( in );
        }
        if( !sourceHosts.isEmpty() )
        {
            Path<String> hosts = root.get( LogEntry_.sourceHost );
            CriteriaBuilder.In<String> in = cb.in( hosts );
            for( String sh : sourceHosts )
            {
                in.value( sh );
            }
            andList.add( in );
        }
        if( !activities.isEmpty() )
        {
            Path<String> activity = root.get( LogEntry_.activityId );
            CriteriaBuilder.In<String> in = cb.in( activity );
            for( String ai : activities )
            {
                in.value( ai );
            }
            andList.add( in );
        }
        Predicate predicate;
        if( andList.size() == 1 )
        {
            predicate = andList.get( 0 );
        }
        else
        {
            predicate = cb.and( andList.toArray( new Predicate[ andList.size() ] ) );
        }
        CriteriaQuery<T> where = cq.where( predicate );

        // Ties on created are broken by id, so paging through entries with equal timestamps sees a
        // stable order.
        if( isReverseChronological != null )
        {
            if( isReverseChronological )
            {
                where.orderBy( cb.desc( root.get( LogEntry_.created ) ), cb.desc( root.get( LogEntry_.id) ) );
            }
            else
            {
                where.orderBy( cb.asc( root.get( LogEntry_.created ) ), cb.asc( root.get( LogEntry_.id ) ) );
            }
        }
        return where;
    }

    @Override
    public List<LogEntry> getEntries( LogEntryQuery query )
    {
        EntityManager session = sessionFactory.createEntityManager();
        try
        {
            // The entry type is both the result type and the root, so the default selection
            // returns whole LogEntry rows.
            CriteriaQuery<LogEntry> where = createFilterCriteria( session, session.getCriteriaBuilder().createQuery( LogEntry.class ),
                                                                  query, query.isReverseChronological() );

            int start = query.getStartIndex();
            int length = query.getLength();

            Query q = session.createQuery( where );
            // Paging applies after filtering and ordering: e.g. start 50 and length 25 return the
            // 51st to 75th matching entries.
            q.setFirstResult( start );
            q.setMaxResults( length );
            List<LogEntry> entries = q.getResultList();
            return entries;
        }
        finally
        {
            session.close();
        }
    }

    @Override
    public int getEntryCount( LogEntryQuery query )
    {
        EntityManager session = sessionFactory.createEntityManager( );
        try
        {
            // No ordering is requested; the count query takes the filter over its own root.
            CriteriaQuery<Long> countQuery = createFilterCriteria( session, session.getCriteriaBuilder().createQuery( Long.class ), query, null );
            // The filter added exactly one root, so the first root is the LogEntry root to count;
            // this select replaces the query's result with that row count.
            countQuery.select( session.getCriteriaBuilder().count( countQuery.getRoots().iterator().next() ) );

            Query q = session.createQuery( countQuery );
            long count = (long)q.getSingleResult();
            // The count arrives as a long and is narrowed to int for the interface.
            return (int)count;
        }
        finally
        {
            session.close();
        }
    }

    @Override
    public List<LogEntry> findAll()
    {
        // Always throws; callers page through getEntries instead.
        throw new UnsupportedOperationException( "Do not attempt to retrieve all log entries - the number will " +
            "grow too large" );
    }

    @Override
    public List<Object[]> exportLogEntries()
    {
        EntityManager session = this.sessionFactory.createEntityManager();
        try
        {
            // Unfiltered and unpaged, so every entry in the table comes back in one list.
            Query query = session.createNativeQuery( EXPORT_QUERY );
            @SuppressWarnings("unchecked")
            List<Object[]> resultList = query.getResultList();

            // Gives an empty list instead of null when the provider returns no list.
            if( resultList == null )
            {
                return Collections.emptyList();
            }
            else
            {
                // "HH" is the 24-hour clock, so 01:00 and 13:00 print as 01 and 13.
                DateFormat df = new SimpleDateFormat( "yyyy-MM-dd_HH:mm:ss" );

                // Rows are changed in place: the long timestamps at positions 1 and 2 become
                // yyyy-MM-dd_HH:mm:ss strings in the JVM's default time zone, so each returned
                // array mixes types by position.
                for( Object logExport : resultList )
                {
                    Object[] exportArray = (Object[])logExport;
                    exportArray[ 1 ] = df.format( new Date( (long)exportArray[ 1 ] ) );
                    exportArray[ 2 ] = df.format( new Date( (long)exportArray[ 2 ] ) );
                }

                return resultList;
            }
        }
        finally
        {
            session.close();
        }
    }

    @Override
    public void setLogExpiry( int daysToKeep )
    {
        // Stores the new retention first and then purges at once with the given value, so lowering
        // it removes the older entries immediately.
        this.serverDetailService.setValue( ServerDetail.LOG_EXPIRY_KEY, String.valueOf( daysToKeep ) );
        purge( daysToKeep );
    }

    @Override
    public int getLogExpiry()
    {
        // Reads the stored day count or the default; a non-numeric stored value makes parseInt
        // throw NumberFormatException.
        String expiryString = serverDetailService.getValue( ServerDetail.LOG_EXPIRY_KEY, ServerDetail.DEFAULT_LOG_EXPIRY_VALUE );
        return Integer.parseInt( expiryString );
    }

    @Override
    public void purge()
    {
        // Uses the stored retention, whereas setLogExpiry passes its argument straight to the
        // private purge.
        purge( getLogExpiry() );
    }

    private void purge( int daysToKeep )
    {
        synchronized( PURGE_LOCK )
        {
            // The cutoff is now minus the retention: e.g. 30 days is 30 × 86,400,000 =
            // 2,592,000,000 ms back, and entries created before that are purged. A retention of 0
            // puts the cutoff at the current time.
            long minTime = System.currentTimeMillis() - ( daysToKeep * MILLIS_IN_DAY );
            EntityManager session = this.sessionFactory.createEntityManager();

            // The row-count trim runs first, in its own transactions, before the age-based deletes
            // begin.
            rowBasedPurge( session );

            EntityTransaction transaction = session.getTransaction();
            transaction.begin();
            try
            {
                logger.finest( "Starting to purge old log entries - keeping " + daysToKeep + " days" );

                // Property rows go first, because this subquery selects the old IDs from LOGENTRY
                // and would find none once those entries were gone.
                Query query = session.createNativeQuery( "delete from LOGENTRY_PROPERTY where LOGENTRY_ID in (select ID from LOGENTRY where CREATED < ?)" );
                query.setParameter( 1, minTime );
                query.executeUpdate();

                // The named query gets the same cutoff as minTime; both deletes share one
                // transaction, committed in the finally block.
                query = session.createNamedQuery( "LogEntry.purge" );
                query.setParameter( "minTime", minTime );
                query.executeUpdate();
            }
            finally
            {
                if( transaction != null )
                {
                    transaction.commit();
                }
                session.close();
            }
        }
    }

    /**
     * Trims by row count on the caller's session and begins its own transactions, so it is called
     * with no transaction active. Nothing happens until the count exceeds the purge limit. It then
     * trims down to the entry limit, which leaves headroom before the next trim when the entry
     * limit is the lower of the two.
     */
    private void rowBasedPurge( EntityManager session )
    {
        Query countQuery = session.createNativeQuery( "select count(ID) from LOGENTRY" );
        long numberOfEntries = (long)countQuery.getSingleResult();

        // The comparison is strict: a table holding exactly the purge limit is left alone.
        if( numberOfEntries > this.activityLogPurgeLimit )
        {
            EntityTransaction transaction = session.getTransaction();
            transaction.begin();
            try
            {
                logger.info( "Too many entires (" + numberOfEntries + ") removing to match line limit: " + this.activityLogEntryLimit );

                // Ordered by ID, so the row at offset (count - entryLimit) is the oldest one to
                // keep. E.g. 1200 rows with a limit of 1000 gives offset 200, and IDs below that
                // row are deleted.
                Query lowestIdQuery = session.createNativeQuery( "select ID from LOGENTRY order by ID" );
                lowestIdQuery.setFirstResult( (int)numberOfEntries - this.activityLogEntryLimit );
                lowestIdQuery.setMaxResults( 1 );

                // The kept row's ID, as the driver returns it, is the bound for both deletes
                // below.
                Object lowestid = lowestIdQuery.getSingleResult();

                // Entries below the kept ID are deleted first, then properties with the same
                // bound; both deletes run in one transaction.
                Query deleteLogEntryQuery = session.createNativeQuery( "delete from LOGENTRY where ID < ?" );
                deleteLogEntryQuery.setParameter( 1, lowestid );
                int updatedRows = deleteLogEntryQuery.executeUpdate();
                logger.info( "removed: " + updatedRows + " rows" );

                logger.info( "removing properites with entry ID less than: " + lowestid );
                Query removeLogEntryPropertyQuery = session.createNativeQuery( "delete from LOGENTRY_PROPERTY where LOGENTRY_ID < ?" );
                removeLogEntryPropertyQuery.setParameter( 1, lowestid );
                int removedPropertyRows = removeLogEntryPropertyQuery.executeUpdate();
                logger.info( "removed: " + removedPropertyRows + " property rows" );
            }
            finally
            {
                if( transaction != null )
                {
                    transaction.commit();
                }
            }

            //now add a new row in the database for the purge
            EntityTransaction txn = session.getTransaction();
            // After the deletes commit, a notice entry is written in a second transaction; it
            // counts toward the table and carries no activity id or properties.
            LogEntry entry = new LogEntry();
            long timestamp = System.currentTimeMillis();
            entry.setCreated( timestamp );
            entry.setReceived( timestamp );
            entry.setLevel( LogEvent.Level.INFO.name() );
            entry.setSourceType( LogEvent.SourceType.SERVER.name() );
            entry.setSourceHost( this.host );
            entry.setSourceId( "" );
            // The first argument is the rows removed, counted as total minus entry limit, e.g.
            // 1200 - 1000 = 200; the purge limit is passed as a string, so it prints without
            // locale number formatting.
            String message = MessageFormat.format( "Removed {0} entries because the log was larger than {1} rows in size",
                                                   numberOfEntries - this.activityLogEntryLimit,
                                                   String.valueOf( this.activityLogPurgeLimit ) );
            entry.setMessage( message );
            //should we have a special activity id for log purge?
            entry.setActivityId( null );
            entry.setContext( Collections.emptyMap() );

            txn.begin();
            session.persist( entry );
            txn.commit();
        }
    }

    @Override
    public List<String> getSourceTypes()
    {
        EntityManager session = sessionFactory.createEntityManager();
        try
        {
            // Runs the named query on a fresh session that is closed before the list is returned.
            Query query = session.createNamedQuery( "LogEntry.findAllSourceTypes" );
            @SuppressWarnings("unchecked")
            List<String> result = query.getResultList();
            return result;
        }
        finally
        {
            session.close();
        }
    }

    @Override
    public List<String> getSourceHosts()
    {
        EntityManager session = sessionFactory.createEntityManager();
        try
        {
            // Same pattern as getSourceTypes, using the host named query.
            Query query = session.createNamedQuery( "LogEntry.findAllSourceHosts" );

            @SuppressWarnings("unchecked")
            List<String> result = query.getResultList();
            return result;
        }
        finally
        {
            session.close();
        }
    }
}
