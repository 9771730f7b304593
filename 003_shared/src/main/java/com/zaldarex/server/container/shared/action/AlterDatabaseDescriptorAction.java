/*
 * Request carrying one results-database descriptor to alter; the generic parameter fixes the reply
 * type to AlterDatabaseDescriptorResult.
 */
package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.datamodel.WireResultsDatabaseDescriptor;

public class AlterDatabaseDescriptorAction extends BaseAction<AlterDatabaseDescriptorResult> {

    private WireResultsDatabaseDescriptor databaseDescriptor;

    /**
     * Leaves the descriptor null; only the public constructor sets it.
     */
    AlterDatabaseDescriptorAction() {
    }

    public AlterDatabaseDescriptorAction(WireResultsDatabaseDescriptor databaseDescriptor) {
        this.databaseDescriptor = databaseDescriptor;
    }

    public WireResultsDatabaseDescriptor getResultsDatabaseDescriptor() {
        return databaseDescriptor;
    }

}
