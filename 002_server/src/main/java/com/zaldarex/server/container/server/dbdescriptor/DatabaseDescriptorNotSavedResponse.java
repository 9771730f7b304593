/*
 * Fixed failure response with no descriptor, not in use and no messages; getMessages builds a new
 * empty list on each call.
 */
package com.zaldarex.server.container.server.dbdescriptor;

import com.zaldarex.server.container.server.dbdescriptor.orm.DatabaseDescriptor;

import java.util.ArrayList;
import java.util.List;

public class DatabaseDescriptorNotSavedResponse implements SaveDatabaseDescriptorResponse {
    @Override
    public boolean isSuccess() {
        return false;
    }

    @Override
    public boolean isInUse() {
        return false;
    }

    @Override
    public DatabaseDescriptor getDatabaseDescriptor() {
        return null;
    }

    @Override
    public List<String> getMessages() {
        return new ArrayList<String>(0);
    }
}
