/*
 * Success response for a saved descriptor, carrying no messages.
 */
package com.zaldarex.server.container.server.dbdescriptor;

import com.zaldarex.server.container.server.dbdescriptor.orm.DatabaseDescriptor;

public class DatabaseDescriptorWasSavedResponse extends AbstractSaveDatabaseDescriptorResponse {
    public DatabaseDescriptorWasSavedResponse(DatabaseDescriptor savedDescriptor, boolean inUse) {
        super(true, inUse, savedDescriptor);
    }
    
    /**
     * This form reports the descriptor as not in use.
     */
    public DatabaseDescriptorWasSavedResponse(DatabaseDescriptor descriptor) {
        this(descriptor, false);
    }
}
