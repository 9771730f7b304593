/*
 * Stores and looks up per-domain user role mappings through JPA. Each method opens its own entity
 * manager and transaction, begins the transaction before the work, and commits and closes in a
 * finally block. Lookups run named queries declared on JpaUserRoleMapping and turn an absent row
 * into null or an empty list. Because nothing but the factory is kept between calls, returned
 * entities are detached once the method returns.
 */
package com.zaldarex.server.container.server.security.role;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.NoResultException;
import javax.persistence.TypedQuery;

public class JpaRoleManagerImpl implements JpaRoleManager
{
    private static final Logger logger = Logger.getLogger(JpaRoleManagerImpl.class.getName());

    private final EntityManagerFactory sessionFactory;

    public JpaRoleManagerImpl(EntityManagerFactory sessionFactory)
    {
        this.sessionFactory = sessionFactory;
    }

    @Override
    public JpaUserRoleMapping getByDomainAndName(long domainId, String userId)
    {
        EntityManager session = sessionFactory.createEntityManager();
        EntityTransaction tx = session.getTransaction();
        // The transaction is begun even for this read. The finally block commits it and closes the
        // manager on both the return path and the exception path.
        tx.begin();
        try
        {
            TypedQuery<JpaUserRoleMapping> query = session.createNamedQuery(JpaUserRoleMapping.FIND_BY_DOMAINID_AND_USERID_QUERY_NAME,
                JpaUserRoleMapping.class);
            // These names must match the named parameters of the query declared under this name on
            // JpaUserRoleMapping.
            query.setParameter("domain_id", domainId);
            query.setParameter("userId", userId);
            try
            {
                // getSingleResult throws NoResultException when no row matches; it is caught
                // below, so the method returns null instead.
                return query.getSingleResult();
            }
            catch (NoResultException e)
            {
            };
            return null;
        }
        finally
        {
            tx.commit();
            session.close();
        }
    }

    @Override
    public Collection<JpaUserRoleMapping> getByDomain(long domainId)
    {
        EntityManager session = sessionFactory.createEntityManager();
        List<JpaUserRoleMapping> results = null;
        EntityTransaction tx = session.getTransaction();
        tx.begin();
        try
        {
            TypedQuery<JpaUserRoleMapping> query = session.createNamedQuery(JpaUserRoleMapping.FIND_BY_DOMAINID_QUERY_NAME,
                JpaUserRoleMapping.class);
            query.setParameter("domain_id", domainId);
            try
            {
                results = query.getResultList();
            }
            catch (NoResultException e)
            {
            };
        }
        finally
        {
            tx.commit();
            session.close();
        }
        // Callers never receive null: if no list was assigned, an empty immutable list is
        // returned.
        if (results == null) return Collections.emptyList();
        return results;
    }

    @Override
    public void saveOrUpdate(JpaUserRoleMapping... userRoleMappings)
    {
        EntityManager session = sessionFactory.createEntityManager();
        EntityTransaction tx = session.getTransaction();
        tx.begin();
        try
        {
            for (JpaUserRoleMapping roleMapping : userRoleMappings)
            {
                Long id = roleMapping.id;
                Object dbRoleMapping = session.find(JpaUserRoleMapping.class, id);
                // A null result means no stored row, so the caller's object is persisted and
                // inserted at commit. Otherwise updateFrom copies its values onto the managed
                // copy, which is written at commit, and the argument itself stays unmanaged.
                if (dbRoleMapping == null)
                {
                    session.persist(roleMapping);
                }
                else if (dbRoleMapping instanceof JpaUserRoleMapping)
                {
                    ((JpaUserRoleMapping)dbRoleMapping).updateFrom(roleMapping);
                }
                else
                {
                    // A stored object of any other class is logged as severe and skipped, and the
                    // loop goes on with the remaining mappings.
                    logger.severe("bad object in database of class: " + dbRoleMapping.getClass().getName());
                }
            }
        }
        finally
        {
            // All mappings passed in one call share this single transaction and are committed
            // together.
            tx.commit();
            session.close();
        }
    }

    @Override
    public void delete(long domainId, String userId) {
        EntityManager session = sessionFactory.createEntityManager();
        EntityTransaction tx = session.getTransaction();
        tx.begin();
        try
        {
            TypedQuery<JpaUserRoleMapping> query = session.createNamedQuery(JpaUserRoleMapping.DELETE_QUERY_NAME,
                JpaUserRoleMapping.class);
            query.setParameter("domain_id", domainId);
            query.setParameter("userId", userId);
            try
            {
                // Bulk delete for this domain and user. The affected row count is ignored, so
                // deleting a missing mapping does nothing.
                query.executeUpdate();
            }
            catch (NoResultException e)
            {
            };
        }
        finally
        {
            tx.commit();
            session.close();
        }
    }

    @Override
    public Collection<JpaUserRoleMapping> getByUser(String userId) {
        EntityManager session = sessionFactory.createEntityManager();
        List<JpaUserRoleMapping> results = null;
        EntityTransaction tx = session.getTransaction();
        tx.begin();
        try
        {
            TypedQuery<JpaUserRoleMapping> query = session.createNamedQuery(JpaUserRoleMapping.FIND_BY_USERID_QUERY_NAME,
                JpaUserRoleMapping.class);
            // This query names its user parameter user_id, unlike userId in the domain-and-user
            // queries.
            query.setParameter("user_id", userId);
            try
            {
                results = query.getResultList();
            }
            catch (NoResultException e)
            {
            };
        }
        finally
        {
            tx.commit();
            session.close();
        }
        if (results == null) return Collections.emptyList();
        return results;
    }

}
