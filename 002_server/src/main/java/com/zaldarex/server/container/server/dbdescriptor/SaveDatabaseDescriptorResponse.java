/*
 * Result of saving a descriptor: success and in-use flags, the descriptor concerned, and any
 * messages.
 */
package com.zaldarex.server.container.server.dbdescriptor;

import com.zaldarex.server.container.server.dbdescriptor.orm.DatabaseDescriptor;

import java.util.List;

public interface SaveDatabaseDescriptorResponse {
    boolean isSuccess();

    boolean isInUse();

    DatabaseDescriptor getDatabaseDescriptor();

    List<String> getMessages();
}
