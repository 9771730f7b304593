/*
 * Failure response, not in use, for an empty name; its one message is fetched from NLSResources by
 * key at construction.
 */
package com.zaldarex.server.container.server.dbdescriptor;

import com.zaldarex.server.container.server.dbdescriptor.orm.DatabaseDescriptor;
import com.zaldarex.server.container.server.nls.NLSResources;

public class EmptyNameRenameDatabaseDescriptorResponse extends AbstractSaveDatabaseDescriptorResponse {
    public EmptyNameRenameDatabaseDescriptorResponse(DatabaseDescriptor descriptor) {
        super(false, false, descriptor, NLSResources.getInstance().get("emptyNameRenameDatabaseDescriptorResponse_nameCanNotEmpty"));
    }
}
