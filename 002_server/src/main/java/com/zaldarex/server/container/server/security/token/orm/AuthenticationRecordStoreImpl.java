/*
 * Persists authentication records through JPA, keyed by the token string, and turns stored rows
 * into AuthenticationRecord values. Each public method opens its own EntityManager and begins a
 * transaction, then commits and closes both in a finally block, so no session or managed entity is
 * shared between calls. Every conversion goes through createAuthenticationRecordFromJpaObject,
 * which drops records whose expiry has passed. Reads and storeToken can therefore return null or
 * skip entries for expired tokens, while expireTokens removes such rows in bulk.
 */
package com.zaldarex.server.container.server.security.token.orm;

import com.zaldarex.server.container.server.security.token.AuthenticationRecordStore;
import com.zaldarex.server.container.shared.datamodel.AuthenticationRecord;
import com.zaldarex.server.container.shared.datamodel.SecurityToken;
import com.zaldarex.server.container.shared.datamodel.UserId;

import java.util.LinkedList;
import java.util.List;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.NoResultException;
import javax.persistence.TypedQuery;

public class AuthenticationRecordStoreImpl implements AuthenticationRecordStore {

	private static final Logger logger = Logger.getLogger(AuthenticationRecordStoreImpl.class.getName());

	/**
	 * Factory from which every call creates a fresh EntityManager; the store keeps no other state.
	 */
	private final EntityManagerFactory sessionFactory;

	public AuthenticationRecordStoreImpl(EntityManagerFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	public AuthenticationRecord storeToken(SecurityToken securityToken, String userId, long timeout, String description) {
		EntityManager session = sessionFactory.createEntityManager();
		EntityTransaction tx = session.getTransaction();
		tx.begin();
		try {
			String token = securityToken.token;
			JpaAuthenticationRecord jpaToken = new JpaAuthenticationRecord(token, userId, timeout, description);
			// Looks up an existing row with the same token primary key, so a repeated token
			// updates that row instead of inserting a duplicate id.
			final Object dbJpaToken = session.find(JpaAuthenticationRecord.class, token);
			if (dbJpaToken == null) {
				session.persist(jpaToken);
				// timeout is used as an absolute expiry in epoch milliseconds; if it is already
				// earlier than now, the row is still persisted but null is returned.
				return createAuthenticationRecordFromJpaObject(jpaToken);
			} else if (dbJpaToken instanceof JpaAuthenticationRecord) {
				((JpaAuthenticationRecord) dbJpaToken).expiryTimestamp = timeout;
				// In this branch only expiryTimestamp of the found row is assigned, but the
				// returned record is built from the new object, so it carries the userId and
				// description passed in rather than the stored ones.
				return createAuthenticationRecordFromJpaObject(jpaToken);
			} else {
				// Reached only when find yields an object that is not this entity type; the
				// finally block still commits, and null is returned.
				logger.severe("bad object in database of class: " + dbJpaToken.getClass().getName());
				return null;
			}
		} finally {
			tx.commit();
			session.close();
		}
	}

	@Override
	public boolean deleteToken(SecurityToken securityToken) {
		EntityManager session = sessionFactory.createEntityManager();
		EntityTransaction tx = session.getTransaction();
		tx.begin();
		try {
			final String token = securityToken.token;
			final Object dbJpaToken = session.find(JpaAuthenticationRecord.class, token);
			if (dbJpaToken == null) {
				return false;
			}
			// remove needs the managed instance that find returned, which is why the lookup comes
			// first.
			session.remove(dbJpaToken);
			return true;
		} finally {
			tx.commit();
			session.close();
		}
	}

	@Override
	public AuthenticationRecord getAuthenticationRecord(SecurityToken securityToken) {
		EntityManager session = sessionFactory.createEntityManager();
		EntityTransaction tx = session.getTransaction();
		tx.begin();
		try {
			final String token = securityToken.token;
			// Null results here mean an unknown token; a stored token whose expiry has passed also
			// yields null, through the conversion.
			final JpaAuthenticationRecord dbJpaToken = session.find(JpaAuthenticationRecord.class, token);
			if (dbJpaToken == null) {
				return null;
			}
			final AuthenticationRecord authRecord = createAuthenticationRecordFromJpaObject(dbJpaToken);
			return authRecord;
		} finally {
			tx.commit();
			session.close();
		}
	}

	@Override
	public List<AuthenticationRecord> getTokens() {
		EntityManager session = sessionFactory.createEntityManager();
		List<AuthenticationRecord> results = new LinkedList<>();
		EntityTransaction tx = session.getTransaction();
		tx.begin();
		try {
			TypedQuery<JpaAuthenticationRecord> query = session.createNamedQuery(JpaAuthenticationRecord.FIND_ALL_QUERY_NAME, JpaAuthenticationRecord.class);
			try {
				// An empty table gives an empty list. Rows past expiry convert to null and are
				// left out, but they stay in the database until expireTokens runs.
				List<JpaAuthenticationRecord> resultList = query.getResultList();
				for (JpaAuthenticationRecord jpaToken : resultList) {
					AuthenticationRecord token = createAuthenticationRecordFromJpaObject(jpaToken);
					if (token != null) {
						results.add(token);
					}
				}
			} catch (NoResultException e) {
				// ignored
			}
		} finally {
			tx.commit();
			session.close();
		}
		return results;
	}

	@Override
	public int expireTokens() {
		EntityManager session = sessionFactory.createEntityManager();
		EntityTransaction tx = session.getTransaction();
		tx.begin();
		try {
			TypedQuery<JpaAuthenticationRecord> query = session.createNamedQuery(JpaAuthenticationRecord.EXPIRE_TOKENS_QUERY_NAME, JpaAuthenticationRecord.class);
			// Binds the current time to :now in the named delete, so rows whose expiry is strictly
			// before this instant are removed and their count is returned.
			query.setParameter("now", System.currentTimeMillis());
			int updatedCount = query.executeUpdate();
			return updatedCount;
		} finally {
			tx.commit();
			session.close();
		}
	}

	private AuthenticationRecord createAuthenticationRecordFromJpaObject(JpaAuthenticationRecord jpaToken) {
		// The comparison is strict: with now = 1000, an expiry of 999 gives null while an expiry
		// of 1000 is still returned.
		if (jpaToken.expiryTimestamp < System.currentTimeMillis()) {
			return null;
		}
		return new AuthenticationRecord(new SecurityToken(jpaToken.token), new UserId(jpaToken.userId), jpaToken.expiryTimestamp, jpaToken.description);
	}

}
