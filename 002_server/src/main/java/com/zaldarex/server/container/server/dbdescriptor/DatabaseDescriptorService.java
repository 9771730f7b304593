/*
 * Declares the operations on database descriptors: listing, lookup by name or id, adding, altering
 * and deleting, plus a connection test from a driver class, URL and credentials. Add and alter
 * report their outcome as a SaveDatabaseDescriptorResponse, while delete reports only a boolean.
 */
package com.zaldarex.server.container.server.dbdescriptor;

import com.zaldarex.server.container.server.dbdescriptor.orm.DatabaseDescriptor;

import java.util.List;

public interface DatabaseDescriptorService {

    void init();

    List<DatabaseDescriptor> getDatabaseDescriptors();

    DatabaseDescriptor getDatabaseDescriptor(String databaseDescriptorName);

    DatabaseDescriptor getDatabaseDescriptorById(Long id);

    /**
     * Takes the existing descriptor plus every new field value passed separately.
     */
    SaveDatabaseDescriptorResponse alterDatabaseDescriptor(DatabaseDescriptor descriptorToAlter,
                                                                                String name, DatabaseDescriptor.Type type, DatabaseDescriptor.Provider
                                                                                        provider, String url, String username, String password);

    SaveDatabaseDescriptorResponse addDatabaseDescriptor(DatabaseDescriptor descriptor);

    /**
     *
     * @return Whether or not the operation was successful
     */
    boolean deleteDatabaseDescriptor(DatabaseDescriptor databaseDescriptor);

    String testDatabaseConnection(String driverClass, String url, String username, String password);
}
