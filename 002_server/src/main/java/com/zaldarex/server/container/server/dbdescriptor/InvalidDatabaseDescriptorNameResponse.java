/*
 * Failure response, not in use, for a name with forbidden characters; its one message is looked up
 * from NLSResources with DomainService.INVALID_NAME_CHARACTERS joined by single spaces as the
 * argument.
 */
package com.zaldarex.server.container.server.dbdescriptor;

import com.zaldarex.server.container.server.dbdescriptor.orm.DatabaseDescriptor;
import com.zaldarex.server.container.server.domains.DomainService;
import com.zaldarex.server.container.server.nls.NLSResources;
import com.zaldarex.server.container.shared.utils.CollectionUtils;

public class InvalidDatabaseDescriptorNameResponse extends AbstractSaveDatabaseDescriptorResponse {
    public InvalidDatabaseDescriptorNameResponse(DatabaseDescriptor descriptor) {
        super(false, false, descriptor, NLSResources.getInstance().get(
                "invalidDatabaseDescriptorNameResponse_containInvalidChars",
                CollectionUtils.join(DomainService.INVALID_NAME_CHARACTERS, " ")));
    }
}
