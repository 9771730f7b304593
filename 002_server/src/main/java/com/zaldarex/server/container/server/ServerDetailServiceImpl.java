/*
 * Stores string values under keys as ServerDetail rows through JPA. Every method goes through
 * getServerDetail, a criteria query on the key, and all calls share the one EntityManager created
 * in the constructor. setValue updates the row it finds or persists a new one inside a
 * transaction. The two getValue forms differ in how they report a missing key: one throws an
 * exception, the other returns a default.
 */
package com.zaldarex.server.container.server;

import com.zaldarex.server.container.server.orm.ServerDetail;
import com.zaldarex.server.container.server.orm.ServerDetail_;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.NoResultException;
import javax.persistence.Query;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

public class ServerDetailServiceImpl implements ServerDetailService  {
	private static final Logger log = Logger.getLogger(ServerDetailServiceImpl.class.getName());
	private final EntityManager em;

	public ServerDetailServiceImpl(EntityManagerFactory emf) {
		em = emf.createEntityManager();
	}

	@Override
	public void setValue(String key, String value) {
		// Both the lookup and the write run in one transaction. An exception before commit rolls
		// it back.
		em.getTransaction().begin();
		try {
			ServerDetail serverDetail = null;
			try {
				serverDetail = getServerDetail(key);
			} catch (DatabaseNotInitialisedException e) {
				log.log(Level.FINER, "Could not get ServerDetail for update as database not initialised. Will try creating a new ServerDetail.", e);
			}
			// A missing key comes back as null, so the insert path runs for new keys.
			if (serverDetail == null) {
				em.persist(new ServerDetail(key, value));
			} else {
				// The entity is managed by em, so the new value is written when the commit below
				// flushes.
				serverDetail.setValue(value);
			}

			em.getTransaction().commit();
		} finally {
			// The transaction is still active only if commit was not reached, so a failed lookup
			// or write is rolled back.
			if (em.getTransaction().isActive()) em.getTransaction().rollback();
		}
	}

	@Override
	public String getValue(String key) throws NoDetailFoundException, DatabaseNotInitialisedException {
		ServerDetail detail = getServerDetail(key);
		// A missing row comes back as null.
		if (detail == null) throw new NoDetailFoundException(key);
		return detail.getValue();
	}

	@Override
	public String getValue(String key, String defaultValue) {
		ServerDetail detail;
		try {
			detail = getServerDetail(key);
		} catch (DatabaseNotInitialisedException e) {
			// Both an uninitialised database and a missing key yield defaultValue.
			return defaultValue;
		}
		if (detail == null) return defaultValue;
		return detail.getValue();
	}

	private ServerDetail getServerDetail(String key) throws DatabaseNotInitialisedException {
		CriteriaBuilder cb = em.getCriteriaBuilder();
		CriteriaQuery<ServerDetail> cq = cb.createQuery(ServerDetail.class);

		Root<ServerDetail> root = cq.from(ServerDetail.class);

		Predicate keyPredicate = cb.equal(root.get(ServerDetail_.key), key);

		cq = cq.where(keyPredicate);

		Query query = em.createQuery(cq);
		try {
			// More than one row for the key makes getSingleResult throw NonUniqueResultException,
			// which is not caught here.
			ServerDetail detail = (ServerDetail) query.getSingleResult();
			return detail;
		} catch (NoResultException e) {
			return null;
		}
	}
}
