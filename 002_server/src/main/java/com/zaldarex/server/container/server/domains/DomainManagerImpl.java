/*
 * Stores, lists, looks up and deletes Domain entities through JPA. Each call opens its own
 * EntityManager from the factory, runs its work in a transaction on it and closes it in a finally
 * block. No session is shared between calls, so an entity returned here is detached once the
 * method ends.
 */
package com.zaldarex.server.container.server.domains;

import com.zaldarex.server.container.server.datamodel.Domain;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.Query;

public class DomainManagerImpl implements DomainManager {

  private final static Logger logger = Logger.getLogger(DomainManagerImpl.class.getName());

  private final EntityManagerFactory sessionFactory;

  public DomainManagerImpl(EntityManagerFactory sessionFactory) {
    this.sessionFactory = sessionFactory;
  }

  /**
   * Opens a new session and commits right away; if persist or flush throws, the transaction is
   * rolled back and the session closed.
   */
  @Override
  public void persist(Domain entity) {
    EntityManager session = getSession();
    EntityTransaction tx = session.getTransaction();
    tx.begin();
    try {
      session.persist(entity);
      session.flush();
      tx.commit();
    } finally {
      if (tx.isActive()) tx.rollback();
      session.close();
    }
  }

  @Override
  public List<Domain> findAll() {
    EntityManager session = getSession();
    List objects = new ArrayList(0);
    EntityTransaction tx = session.getTransaction();
    tx.begin();
    try {
      // Commits in finally even when the query throws, then closes. With no stored domains the
      // result is an empty list.
      Query query = session.createQuery("SELECT d FROM Domain d");
      objects = query.getResultList();
    } finally {
      tx.commit();
      session.close();
    }
    return objects;
  }

  @Override
  public SaveDomainResponse saveOrUpdate(Domain domain) {
    EntityManager session = getSession();
    EntityTransaction tx = session.getTransaction();
    tx.begin();
    try {
      Long id = domain.getId();
      Object dbDomain = null;
      if (id != null) {
        dbDomain = session.find(Domain.class, id);
      }
      if (dbDomain == null) {
        session.persist(domain);
        return new DomainWasSavedResponse(domain);
      } else if (dbDomain instanceof Domain) {
        Domain storedDomain = (Domain) dbDomain;
        storedDomain.updateFrom(domain);
        return new DomainWasSavedResponse(storedDomain);
      } else {
        logger.severe("bad object in database of class: " + dbDomain.getClass().getName());
        return new DomainNotSavedResponse();
      }
    } finally {
      try {
        tx.commit();
      } finally {
        session.close();
      }
    }
  }

  @Override
  public boolean delete(Domain... domains) {
    EntityManager session;
    session = getSession();
    try {
      for (Domain domain : domains) {
        Long id = domain.getId();
        // A domain with a null id was never saved, so it is skipped without a lookup.
        Object dbDomain = id == null ? null : session.find(Domain.class, id);
        if (dbDomain != null) {
          EntityTransaction tx = session.getTransaction();
          tx.begin();
          session.remove(dbDomain);
          tx.commit();
        } else {
          logger.warning("no domain in db found for id: " + id + " (" + domain.getName() + ")");
        }
      }
    } finally {
      session.close();
    }
    return true;
  }

  @Override
  public Domain getById(Long id) {
    EntityManager session = getSession();
    EntityTransaction tx = session.getTransaction();
    tx.begin();
    try {
      // Returns null when no row matches the id. The commit in finally follows a read-only lookup.
      Object obj = session.find(Domain.class, id);
      if (obj instanceof Domain) {
        return (Domain) obj;
      }
      logger.fine("failed to find domain for id: " + id);
      return null;
    } finally {
      tx.commit();
      session.close();
    }
  }

  private EntityManager getSession() {
    return sessionFactory.createEntityManager();
  }

}
