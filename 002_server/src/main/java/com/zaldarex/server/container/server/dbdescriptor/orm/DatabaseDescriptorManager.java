package com.zaldarex.server.container.server.dbdescriptor.orm;

import com.zaldarex.server.container.server.dbdescriptor.SaveDatabaseDescriptorResponse;
import com.zaldarex.server.container.server.orm.EntityManager;

public interface DatabaseDescriptorManager extends EntityManager<DatabaseDescriptor> {

	SaveDatabaseDescriptorResponse saveOrUpdate(DatabaseDescriptor dd);

	boolean delete(DatabaseDescriptor... entities);

	DatabaseDescriptor getById(Long id);

}
