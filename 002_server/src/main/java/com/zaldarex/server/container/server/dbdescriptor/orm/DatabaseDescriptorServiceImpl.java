/*
 * Keeps an in-memory, insertion-ordered set of database descriptors that mirrors those stored
 * through the descriptor manager, and checks name, provider and URL before anything is saved. init
 * must run first to load stored descriptors into the set, because lookups by name or id scan only
 * that set and never query the store. Add and alter validate, save through the manager, then work
 * on the cached instances; delete removes from the set and then from the store. Connection testing
 * is separate: it opens and closes a throwaway pooled data source.
 */
package com.zaldarex.server.container.server.dbdescriptor.orm;

import com.google.common.collect.Sets;
import com.zaldarex.server.container.server.dbdescriptor.CompositeSaveDatabaseDescriptorResponse;
import com.zaldarex.server.container.server.dbdescriptor.DatabaseDescriptorService;
import com.zaldarex.server.container.server.dbdescriptor.DatabaseDescriptorWasSavedResponse;
import com.zaldarex.server.container.server.dbdescriptor.DuplicateNameRenameDatabaseDescriptorResponse;
import com.zaldarex.server.container.server.dbdescriptor.EmptyNameRenameDatabaseDescriptorResponse;
import com.zaldarex.server.container.server.dbdescriptor.InvalidDatabaseDescriptorNameResponse;
import com.zaldarex.server.container.server.dbdescriptor.MissingProviderSaveDatabaseDescriptorResponse;
import com.zaldarex.server.container.server.dbdescriptor.MissingUrlSaveDatabaseDescriptorResponse;
import com.zaldarex.server.container.server.dbdescriptor.SaveDatabaseDescriptorResponse;
import com.zaldarex.server.container.server.domains.DomainService;
import com.zaldarex.server.container.server.nls.NLSResources;
import com.zaldarex.server.container.shared.dispatch.ServerSideSQLException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import org.apache.commons.dbcp.BasicDataSource;
import org.apache.commons.lang.StringUtils;

/**
 * {@link DatabaseDescriptorService} implementation.
 * 
 */
public class DatabaseDescriptorServiceImpl implements
		DatabaseDescriptorService {

	/** the logger */
	private static final Logger logger = Logger
			.getLogger(DatabaseDescriptorServiceImpl.class.getName());

	/** the manager used to store the descriptors */
	private final DatabaseDescriptorManager descriptorManager;

	/** the database descriptors */
	private final Set<DatabaseDescriptor> descriptors;

	/**
	 * Creates a descriptor service which saves its contents through the
	 * supplied manager.
	 * 
	 * @param descriptorManager
	 *            descriptor manager, see {@link DatabaseDescriptorManager}.
	 */
	public DatabaseDescriptorServiceImpl(
			DatabaseDescriptorManager descriptorManager) {

		this.descriptorManager = descriptorManager;
		// Single add and remove calls lock on the wrapper itself, but iterating needs an explicit
		// synchronized block on it, which is why the lookups below hold one; the linked set keeps
		// descriptors in load and add order.
		descriptors = Collections
				.synchronizedSet(Sets.<DatabaseDescriptor> newLinkedHashSet());
	}

	@Override
	public void init() {
		// This local shadows the field; each stored descriptor goes into the field set, and one
		// equal to a descriptor already held is ignored.
		List<DatabaseDescriptor> descriptors = descriptorManager.findAll();
		for (DatabaseDescriptor descriptor : descriptors) {
			internalAddDatabaseDescriptor(descriptor);
		}
	}

	@Override
	public List<DatabaseDescriptor> getDatabaseDescriptors() {
		// ArrayList copies through toArray, which the synchronized wrapper locks, so the caller
		// gets a snapshot that later adds or removes do not change.
		return new ArrayList<DatabaseDescriptor>(descriptors);
	}

	@Override
	public DatabaseDescriptor getDatabaseDescriptor(String name) {
		synchronized (descriptors) {
			for (DatabaseDescriptor dbdescriptor : descriptors) {
				// Exact, case-sensitive match; the first one in insertion order wins, and null
				// comes back when none matches, including for a null name.
				if (dbdescriptor.getName().equals(name)) {
					return dbdescriptor;
				}
			}
		}
		return null;
	}

	@Override
	public DatabaseDescriptor getDatabaseDescriptorById(Long id) {
		synchronized (descriptors) {
			for (DatabaseDescriptor dbdescriptor : descriptors) {
				if (dbdescriptor.getId().equals(id)) {
					return dbdescriptor;
				}
			}
		}
		return null;
	}

	/**
	 * Validates and applies the new values to the descriptor and saves it.
	 * @param descriptorToAlter
	 *            The original DatabaseDescriptor which we are changing
	 * @param name
	 *            name
	 * @param type
	 *            type
	 * @param provider
	 *            provider
	 * @param url
	 *            url
	 * @param username
	 *            username
	 * @param password
	 *            password
	 * 
	 * @return response
	 */
	@Override
	public SaveDatabaseDescriptorResponse alterDatabaseDescriptor(
			DatabaseDescriptor descriptorToAlter, String name, DatabaseDescriptor.Type type,
			DatabaseDescriptor.Provider provider,
			String url, String username, String password) {

		// Used only for the log line; the duplicate-name check in validateFields runs whether or
		// not the name changed.
		boolean nameChanged = !descriptorToAlter.getName().equals(name);
		
		if (nameChanged) {
			logger.finest("Setting database descriptor: "
					+ descriptorToAlter.getId() + " name to: " + name);
		}

		// Holding the set's lock keeps validation and the update together for threads that also
		// lock it; getDatabaseDescriptor, called from validateFields, takes the same lock again,
		// which Java monitors allow.
		synchronized (descriptors) {
			CompositeSaveDatabaseDescriptorResponse descriptorNameResponse = new CompositeSaveDatabaseDescriptorResponse(descriptorToAlter);
			
			// Failures from validateFields are collected in the composite; when it does not report
			// success it is returned as is and no field is touched.
			validateFields(descriptorToAlter, name, provider, url,
					descriptorNameResponse);
			
			if (descriptorNameResponse.isSuccess()) {
				// lookup descriptorToAlter in our list of descriptors
				DatabaseDescriptor descriptor = null;
				// Finds the cached instance equal to the argument, so the new values land on the
				// object held in the set even if the caller passed a different instance.
				for (DatabaseDescriptor d: descriptors) {
					if (d.equals(descriptorToAlter)) {
						descriptor = d;
						break;
					}
				}

				if (descriptor != null) {
					descriptor.setName(name);
					descriptor.setType(type);
					descriptor.setProvider(provider);
					descriptor.setUrl(url);
					descriptor.setUsername(username);
					// A null password keeps the stored one, letting callers edit other fields
					// without resending it; an empty string still overwrites it.
					if (password != null) {
						descriptor.setPassword(password);
					}

					// saveOrUpdate looks up the stored row by id and copies these values into it,
					// or persists the descriptor when it has no id or no row exists.
					SaveDatabaseDescriptorResponse saveDatabaseDecriptorResponse = descriptorManager
							.saveOrUpdate(descriptor);

					if (!saveDatabaseDecriptorResponse.isSuccess()) {
						return saveDatabaseDecriptorResponse;
					}

					return new DatabaseDescriptorWasSavedResponse(descriptor);

				} else {
					logger.severe("Database descriptor not found while editing descriptor: "
							+ descriptorToAlter.getId());
					// Reached when the argument equals no cached descriptor, for example one that
					// neither init loaded nor this service added.
					throw new IllegalStateException(
							"unknown database descriptor, shouldn't happen!");
				}
			} else {
				return descriptorNameResponse;
			}

		}
	}

	@Override
	public synchronized SaveDatabaseDescriptorResponse addDatabaseDescriptor(
			DatabaseDescriptor descriptor) {
		CompositeSaveDatabaseDescriptorResponse responses = new CompositeSaveDatabaseDescriptorResponse(null);
		// Passing null as the descriptor being altered makes any cached descriptor with the same
		// name count as a duplicate: adding "sales" while "sales" is cached yields a
		// duplicate-name response.
		validateFields(null, descriptor.getName(), descriptor.getProvider(), descriptor.getUrl(), responses);
		if (!responses.isSuccess()) {
			return responses;
		}
		
		// The descriptor joins the cache only after the manager reports success, so a failed save
		// leaves the set unchanged.
		SaveDatabaseDescriptorResponse response = descriptorManager.saveOrUpdate(descriptor);
		if (response.isSuccess()) {
			internalAddDatabaseDescriptor(descriptor);
			return new DatabaseDescriptorWasSavedResponse(descriptor);
		}
		return response;
	}
	
	private void validateFields(DatabaseDescriptor descriptorToAlter,
			String newName, DatabaseDescriptor.Provider newProvider, String newUrl,
			CompositeSaveDatabaseDescriptorResponse responses) {

		// The three name checks exclude each other, so a blank name skips the character and
		// duplicate checks; provider and URL are always checked, so name "  ", no provider and URL
		// "" give three failures.
		if (newName.trim().isEmpty()) {
			responses.add(new EmptyNameRenameDatabaseDescriptorResponse(
					descriptorToAlter));
		} else if (databaseNameIsInvalid(newName)) {
			responses.add(new InvalidDatabaseDescriptorNameResponse(
					descriptorToAlter));
		} else {
			DatabaseDescriptor existingDescriptor = getDatabaseDescriptor(newName);
			// The equals test lets a descriptor keep its own name: renaming "a" to "a" finds
			// itself and is not a duplicate.
			if (existingDescriptor != null
					&& !existingDescriptor.equals(descriptorToAlter)) {
				responses.add(new DuplicateNameRenameDatabaseDescriptorResponse(
						descriptorToAlter));
			}
		}
		if (newProvider == null) {
			responses.add(new MissingProviderSaveDatabaseDescriptorResponse(
					descriptorToAlter));
		}
		// isBlank counts null, empty and whitespace-only URLs as missing.
		if (StringUtils.isBlank(newUrl)) {
			responses.add(new MissingUrlSaveDatabaseDescriptorResponse(
					descriptorToAlter));
		}

	}

	/**
	 * Checks whether the name contains any character not allowed in names.
	 * 
	 * @param newName
	 *            name to check
	 * @return true if the name contains an invalid character
	 */
	private boolean databaseNameIsInvalid(String newName) {
		// Plain substring test for each listed character string; the first hit returns true.
		for (final String invalidChar : DomainService.INVALID_NAME_CHARACTERS) {
			if (newName.contains(invalidChar)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Adds the descriptor to the list.
	 * 
	 * @param descriptor
	 *            descriptor
	 * @return the added descriptor
	 */
	private synchronized DatabaseDescriptor internalAddDatabaseDescriptor(
			DatabaseDescriptor descriptor) {
		// A descriptor equal to one already held is not added a second time; this method locks the
		// service, while the set also locks itself.
		descriptors.add(descriptor);
		return descriptor;
	}

	@Override
	public boolean deleteDatabaseDescriptor(DatabaseDescriptor descriptor) {
		// The manager's delete only logs when no stored row exists and its result is ignored, so
		// this returns true whenever nothing throws.
		descriptors.remove(descriptor);
		descriptorManager.delete(descriptor);
		return true;
	}

	@Override
	public String testDatabaseConnection(String driverClass, String url,
			String username, String password) {

		// create data source
		BasicDataSource dataSource = new BasicDataSource();
		// BasicDataSource opens nothing until getConnection, so a wrong driver class, URL or
		// credentials surface as an SQLException there.
		dataSource.setDriverClassName(driverClass);
		dataSource.setUrl(url);
		dataSource.setUsername(username);
		dataSource.setPassword(password);

		// get a connection to check if everything is fine
		Connection connection = null;
		try {
			connection = dataSource.getConnection();
		} catch (SQLException e) {
			// The deepest cause's message is used; when it is null, the outer exception's message
			// takes its place.
			String message = ServerSideSQLException.getRootCause(e)
					.getLocalizedMessage();
			if (message == null) {
				message = e.getLocalizedMessage();
			}
			
			// reformat the "No suitable driver" exception to provide a more friendly error message
			if ("No suitable driver".equalsIgnoreCase(message)) {
				message = NLSResources.getInstance().
						get("databaseDescriptorServiceImpl_noSuitableDriverException");
			}
			// Failures come back as a localized string with the message filled in, not as an
			// exception.
			return NLSResources.getInstance().get(
					"databaseDescriptorServiceImpl_connectingDatabaseError",
					message);

		} finally {
			// Runs on both the success and failure paths; errors while closing are swallowed so
			// they cannot replace the result already chosen.
			if (connection != null) {
				try {
					connection.close();
				} catch (SQLException e) {
					// too bad, we tried, keep going
				}
			}
			try {
				dataSource.close();
			} catch (SQLException e) {
				// too bad, we tried, keep going
			}
		}

		// A null return means a connection was opened; every failure has already returned its
		// message.
		return null;
	}
}
