/*
 * Failure response, not in use, whose one message is looked up from NLSResources under a
 * provider-selection key when constructed.
 */
package com.zaldarex.server.container.server.dbdescriptor;

import com.zaldarex.server.container.server.dbdescriptor.orm.DatabaseDescriptor;
import com.zaldarex.server.container.server.nls.NLSResources;

public class MissingProviderSaveDatabaseDescriptorResponse extends AbstractSaveDatabaseDescriptorResponse {
    public MissingProviderSaveDatabaseDescriptorResponse(DatabaseDescriptor descriptor) {
        super(false, false, descriptor, NLSResources.getInstance().get("missingProviderSaveDatabaseDescriptorResponse_selectADatabaseProvider"));
    }
}
