/*
 * Failure response, not in use, for a name that already exists; its single message is looked up
 * from NLSResources by key when constructed.
 */
package com.zaldarex.server.container.server.dbdescriptor;

import com.zaldarex.server.container.server.dbdescriptor.orm.DatabaseDescriptor;
import com.zaldarex.server.container.server.nls.NLSResources;

public class DuplicateNameRenameDatabaseDescriptorResponse extends AbstractSaveDatabaseDescriptorResponse {
    public DuplicateNameRenameDatabaseDescriptorResponse(DatabaseDescriptor descriptor) {
        super(false, false, descriptor, NLSResources.getInstance().get("duplicateNameRenameDatabaseDescriptorResponse_databaseNameAlreadyExists"));
    }
}
