/*
 * Request carrying one results-database descriptor to delete, typed to return
 * DeleteDatabaseDescriptorResult.
 */
package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.datamodel.WireResultsDatabaseDescriptor;

public class DeleteDatabaseDescriptorAction extends BaseAction<DeleteDatabaseDescriptorResult> {

    private WireResultsDatabaseDescriptor resultsDatabaseDescriptor;

    /**
     * Leaves the descriptor null; only the public constructor sets it.
     */
    DeleteDatabaseDescriptorAction() {
    }

    public DeleteDatabaseDescriptorAction(WireResultsDatabaseDescriptor resultsDatabaseDescriptor) {
        this.resultsDatabaseDescriptor = resultsDatabaseDescriptor;
    }

    public WireResultsDatabaseDescriptor getResultsDatabaseDescriptor() {
        return resultsDatabaseDescriptor;
    }

}
