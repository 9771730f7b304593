/*
 * Stores and queries audit log entries through a JPA EntityManagerFactory. Every method opens its
 * own EntityManager and closes it in a finally block, so no session outlives one call. The two
 * writing methods, persist and deleteAll, run inside a transaction that the finally block rolls
 * back if commit was not reached. Listing entries and counting them both go through
 * createFilterCriteria, so a page of entries and its total count see the same start, end, action
 * and user restrictions. findAll refuses to run rather than load the whole table.
 */
package com.zaldarex.server.container.server.audit.orm;

import com.zaldarex.server.container.server.audit.AuditLogEntryQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.Query;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Path;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

public class HibernateAuditEntryManagerImpl implements HibernateAuditEntryManager {

    /**
     * The only state kept by this class; getSession derives a new EntityManager from it on each
     * call.
     */
    private final EntityManagerFactory factory;

    public HibernateAuditEntryManagerImpl(EntityManagerFactory factory) {
        this.factory = factory;
    }

    @Override
    public void persist(HibernateAuditEntry entity) {
        EntityManager session = getSession();
        EntityTransaction tx = session.getTransaction();
        try {
            tx.begin();
            session.persist(entity);
            // Flushing sends the insert to the database while the transaction is still open, so a
            // failure throws here, commit is skipped and the finally block rolls back.
            session.flush();
            tx.commit();
        } finally {
            // If begin, persist, flush or commit threw, the transaction is still active and is
            // rolled back; after a successful commit it is inactive and this step is skipped.
            if (tx.isActive()) {
                tx.rollback();
            }
            session.close();
        }
    }

    /**
     * Builds the shared filter: millis >= start, millis <= end only when an end is set, and IN
     * restrictions only for non-empty action and user lists. An empty list means no restriction,
     * not match-nothing. The filter is set on the given query, over a root that it adds to it.
     */
    private <T> CriteriaQuery<T> createFilterCriteria(AuditLogEntryQuery query, CriteriaQuery<T> cq) {

        long startTimestamp = query.getStartTimestamp();
        List<String> actions = query.getFilterActions();
        List<String> users = query.getFilterUsers();

        CriteriaBuilder cb = factory.getCriteriaBuilder();
        // Each call adds exactly one root to cq; getEntryCount relies on this when it reads the
        // root back through getRoots.
        Root<HibernateAuditEntry> root = cq.from(HibernateAuditEntry.class);

        Predicate geStartTime = cb.ge(root.get(HibernateAuditEntry_.millis),
                startTimestamp);
        List<Predicate> andList = new ArrayList<Predicate>();
        andList.add(geStartTime);

        if (query.hasEndTimestamp()) {
            long endTimestamp = query.getEndTimestamp();
            Predicate leEndTime = cb.le(root.get(HibernateAuditEntry_.millis), endTimestamp);
            andList.add(leEndTime);
        }
        if (!actions.isEmpty()) {
            Path<String> action = root.get(HibernateAuditEntry_.action);
            CriteriaBuilder.In<String> in = cb.in(action);
            for (String a : actions) {
                in.value(a);
            }
            andList.add(in);
        }
        if (!users.isEmpty()) {
            Path<String> user = root.get(HibernateAuditEntry_.user);
            CriteriaBuilder.In<String> in = cb.in(user);
            for (String u : users) {
                in.value(u);
            }
            andList.add(in);
        }

        Predicate predicate;
        // With no end timestamp and empty action and user lists, only the start bound remains and
        // is used directly. With start 1000, end 2000, actions [A, B] and no users, three
        // predicates are combined with and: millis >= 1000, millis <= 2000 and action IN (A, B).
        if (andList.size() == 1) {
            predicate = andList.get(0);
        } else {
            predicate = cb.and(andList.toArray(new Predicate[andList.size()]));
        }
        return cq.where(predicate);
    }

    @Override
    public List<String> getActions() {
        EntityManager session = getSession();
        try {
            Query query = session.createQuery("select distinct a.action from HibernateAuditEntry a");
            List<String> types = query.getResultList();
            // The distinct actions are sorted in memory by natural String order before they are
            // returned.
            Collections.sort(types);
            return types;
        } finally {
            session.close();
        }
    }

    @Override
    public List<HibernateAuditEntry> getEntries(long timestamp, List<String> actions, List<String> users, int start, int length) {
        // Wraps the loose arguments into an AuditLogEntryQuery and delegates to the query-based
        // overload.
        return getEntries(new AuditLogEntryQuery(timestamp, actions, users, start, length));
    }

    @Override
    public List<HibernateAuditEntry> getEntries(AuditLogEntryQuery query) {

        // The criteria are built from the factory's builder before any session is opened, because
        // the filter does not depend on a session.
        CriteriaQuery<HibernateAuditEntry> where = createFilterCriteria(query,
                factory.getCriteriaBuilder().createQuery(HibernateAuditEntry.class));

        EntityManager session = getSession();
        try {
            Query q = session.createQuery(where);
            int start = query.getStartIndex();
            int length = query.getLength();
            // Paging is applied to the filtered result: a start of 20 and a length of 10 return at
            // most ten rows, beginning with the twenty-first match.
            q.setFirstResult(start);
            q.setMaxResults(length);
            List<HibernateAuditEntry> entries = q.getResultList();
            return entries;
        } finally {
            session.close();
        }

    }

    @Override
    public int getEntryCount(AuditLogEntryQuery query) {
        EntityManager session = getSession();
        try {
            // The count query takes the same filter as the entry query, over its own root.
            CriteriaQuery<Long> countQuery = createFilterCriteria(query, session.getCriteriaBuilder().createQuery(
                    Long.class));
            // The single root added by createFilterCriteria is counted, so the count covers
            // exactly the rows that getEntries pages through.
            countQuery.select(session.getCriteriaBuilder().count(countQuery.getRoots().iterator().next()));
            Query q = session.createQuery(countQuery);
            long count = (Long) q.getSingleResult();
            // The long count is cast to int to match the interface's return type.
            return (int) count;
        } finally {
            session.close();
        }
    }

    @Override
    public List<String> getUserNames() {
        EntityManager session = getSession();
        try {
            // The user names come from the entity's named query and are returned as the query
            // produces them, without the in-memory sort that getActions applies.
            Query query = session.createNamedQuery("HibernateAuditEntry.findAllUsers");
            List<String> userNames = query.getResultList();
            return userNames;
        } finally {
            session.close();
        }
    }

    @Override
    public List<HibernateAuditEntry> findAll() {
        // This is inherited from the generic EntityManager interface, and it always throws for
        // audit entries.
        throw new UnsupportedOperationException(
                "Do not attempt to retrieve all audit log entries - the number will grow too large");
    }

    @Override
    public void deleteAll() {
        EntityManager session = getSession();
        try {
            Query query = session.createNamedQuery("HibernateAuditEntry.deleteAll");

            // executeUpdate for a bulk delete needs an active transaction, so the transaction is
            // begun before it and committed after it.
            session.getTransaction().begin();
            query.executeUpdate();
            session.getTransaction().commit();
        } finally {
            // This follows the same rollback rule as persist: the transaction is still active only
            // if begin, executeUpdate or commit failed.
            if (session.getTransaction().isActive()) {
                session.getTransaction().rollback();
            }
            session.close();
        }
    }

    private EntityManager getSession() {
        // Each call returns a new EntityManager, and the caller must close it.
        return factory.createEntityManager();
    }

}
