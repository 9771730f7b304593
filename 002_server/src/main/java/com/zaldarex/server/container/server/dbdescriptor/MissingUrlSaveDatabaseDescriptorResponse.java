/*
 * Failure response, not in use, whose single message is fetched from NLSResources under a
 * URL-entry key at construction.
 */
package com.zaldarex.server.container.server.dbdescriptor;

import com.zaldarex.server.container.server.dbdescriptor.orm.DatabaseDescriptor;
import com.zaldarex.server.container.server.nls.NLSResources;

public class MissingUrlSaveDatabaseDescriptorResponse extends AbstractSaveDatabaseDescriptorResponse {
    public MissingUrlSaveDatabaseDescriptorResponse(DatabaseDescriptor descriptor) {
        super(false, false, descriptor, NLSResources.getInstance().get("missingUrlSaveDatabaseDescriptorResponse_enterURLToDatabase"));
    }
}
