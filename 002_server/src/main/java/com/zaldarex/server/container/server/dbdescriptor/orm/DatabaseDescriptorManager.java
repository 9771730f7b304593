/*
 * Declares the descriptor operations added to the generic EntityManager: saving or updating with a
 * response, deleting several descriptors at once, and lookup by id.
 */
package com.zaldarex.server.container.server.dbdescriptor.orm;

import com.zaldarex.server.container.server.dbdescriptor.SaveDatabaseDescriptorResponse;
import com.zaldarex.server.container.server.orm.EntityManager;

public interface DatabaseDescriptorManager extends EntityManager<DatabaseDescriptor> {

	SaveDatabaseDescriptorResponse saveOrUpdate(DatabaseDescriptor descriptor);

	boolean delete(DatabaseDescriptor... descriptors);

	DatabaseDescriptor getById(Long id);

}
