package com.zaldarex.server.container.server.dbdescriptor.orm;

import com.zaldarex.server.container.server.dbdescriptor.DatabaseDescriptorNotSavedResponse;
import com.zaldarex.server.container.server.dbdescriptor.DatabaseDescriptorWasSavedResponse;
import com.zaldarex.server.container.server.dbdescriptor.SaveDatabaseDescriptorResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.Query;

/**
 * {@link DatabaseDescriptor} manager implementation.
 * 
 */
public class DatabaseDescriptorManagerImpl implements DatabaseDescriptorManager {

	/** the logger */
	private static final Logger logger = Logger
			.getLogger(DatabaseDescriptorManagerImpl.class.getName());

	/** the entity manager factory */
	private final EntityManagerFactory sessionFactory;
	
	/**
	 * Creates a descriptor manager.
	 * 
	 * @param sessionFactory
	 *            database session factory
	 */
	public DatabaseDescriptorManagerImpl(EntityManagerFactory sessionFactory) {
		// The factory is kept, not a session; every operation opens its own entity manager and
		// closes it before returning.
		this.sessionFactory = sessionFactory;
	}

	@Override
	public void persist(DatabaseDescriptor entity) {
		// Open session and begin transaction
		EntityManager session = getSession();
		EntityTransaction tx = session.getTransaction();
		tx.begin();

		try {
			session.persist(entity);
			// Flushing before commit makes constraint failures surface here, while the transaction is
			// still open.
			session.flush();
			tx.commit();
		} finally {
			// If persist, flush or commit throws, the transaction is rolled back before the session
			// is closed.
			if (tx.isActive()) tx.rollback();
			session.close();
		}
	}
	
	@Override
	public List<DatabaseDescriptor> findAll() {
		// Open session and begin transaction
		EntityManager session = getSession();
		// Starts as an empty list so a caller never gets null, even though the query result
		// replaces it.
		List objects = new ArrayList<DatabaseDescriptor>(0);
		EntityTransaction tx = session.getTransaction();
		tx.begin();
		
		// Fetch all database descriptors
		try {
			Query query = session.createQuery("SELECT d FROM DatabaseDescriptor d");
			objects = query.getResultList();
		} finally {
			// Commit runs even when the query throws, so the transaction never stays open; a
			// read-only transaction has nothing to roll back.
			tx.commit();
			session.close();
		}
		
		return objects;
	}

	@Override
	public SaveDatabaseDescriptorResponse saveOrUpdate(DatabaseDescriptor descriptor) {
		// Open session and begin transaction
		EntityManager session = getSession();
		EntityTransaction tx = session.getTransaction();
		tx.begin();
		
		// try to extract database descriptor from db (if it exists)
		try {
			Long id = descriptor.getId();
			Object dbDescriptor = null;
			// A null id means the descriptor was never stored, so it goes straight to persist
			// without a lookup.
			if(id != null) {
				dbDescriptor = session.find(DatabaseDescriptor.class, id);
			}
			if (dbDescriptor == null) {
				// descriptor is not in db, add it
				session.persist(descriptor);
				return new DatabaseDescriptorWasSavedResponse(descriptor);
				
			} else if (dbDescriptor instanceof DatabaseDescriptor) {
	
				// update fields in database
				DatabaseDescriptor storedDescriptor = (DatabaseDescriptor) dbDescriptor;
				// The stored instance is managed by this session, so copying fields into it is
				// enough; the commit in the finally block writes the change.
				storedDescriptor.updateFrom(descriptor);
				return new DatabaseDescriptorWasSavedResponse(storedDescriptor);
	
			} else {
				// something is wrong with the database, if we get here...
				logger.severe("bad object in database of class: "
						+ dbDescriptor.getClass().getName());
				// Unlike the other branches, this response reports failure, yet the transaction is
				// still committed below.
				return new DatabaseDescriptorNotSavedResponse();
			}
		} finally {
			// The response is built before commit, so a commit failure throws instead of returning
			// the success response.
			tx.commit();
			session.close();
		}
	}

	@Override
	public boolean delete(DatabaseDescriptor... descriptors) {
		// Open session and begin transaction
		EntityManager session = getSession();

		try {
			// Each found descriptor is removed in its own transaction, so a failure part way
			// through leaves earlier removals committed.
			for (DatabaseDescriptor descriptor : descriptors) {
				
				Long id = descriptor.getId();
				
				// try to extract database descriptor from db (if it exists)
				Object dbDescriptor = session.find(DatabaseDescriptor.class, id);
				// Descriptors missing from the database are only logged, and the method still
				// returns true.
				if (dbDescriptor != null) {
					EntityTransaction tx = session.getTransaction();
					tx.begin();
					session.remove(dbDescriptor);
					tx.commit();
	
				} else {
					logger.warning("no database descriptor in db found for id: " + id + " (" + descriptor.getName() + ")");
				}
			}
		
		} finally {
			session.close();
		}

		return true;
	}

	@Override
	public DatabaseDescriptor getById(Long id) {
		// Open session and begin transaction
		EntityManager session = getSession();
		EntityTransaction tx = session.getTransaction();
		tx.begin();
		
		// try to extract database descriptor from db (if it exists)
		try {
			Object dbDescriptor = session.find(DatabaseDescriptor.class, id);
			// find returns null for an unknown id, and null is not an instance of any type, so
			// this also covers the not-found case.
			if(dbDescriptor instanceof DatabaseDescriptor) {
				return (DatabaseDescriptor) dbDescriptor;
			} else {
				logger.fine("failed to find database descriptor for id: " + id);
				return null;
			}
		} finally {
			tx.commit();
			session.close();
		}
	}
	
	/**
	 * Returns the session.
	 * 
	 * @return the session.
	 */
	private EntityManager getSession() {
		return sessionFactory.createEntityManager();
	}

}
