/*
 * Immutable holder for a save outcome, an in-use flag, the descriptor and its messages, all fixed
 * at construction and returned through the response interface; the subclasses only choose the
 * constructor arguments.
 */
package com.zaldarex.server.container.server.dbdescriptor;

import com.zaldarex.server.container.server.dbdescriptor.orm.DatabaseDescriptor;

import java.util.Arrays;
import java.util.List;

public class AbstractSaveDatabaseDescriptorResponse implements SaveDatabaseDescriptorResponse {

    private final boolean success;
    private final boolean inUse;
    private final DatabaseDescriptor descriptor;
    private final List<String> messages;

    public AbstractSaveDatabaseDescriptorResponse(boolean success, boolean inUse, DatabaseDescriptor descriptor, String... messages) {
        this.success = success;
        this.inUse = inUse;
        // Arrays.asList wraps the varargs array in a fixed-size list, so callers cannot add or
        // remove messages; passing none yields an empty list.
        this.messages = Arrays.asList(messages);
        this.descriptor = descriptor;
    }

    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    public boolean isInUse() {
        return inUse;
    }

    @Override
    public DatabaseDescriptor getDatabaseDescriptor() {
        return descriptor;
    }

    @Override
    public List<String> getMessages() {
        return messages;
    }
}
