/*
 * Carries one WireResultsDatabaseDescriptor for a connection test whose outcome comes back as a
 * TestDatabaseDescriptorResult error message. It extends BaseAction, like
 * GetLicensedModulesAction, rather than BaseUserAction.
 */
package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.datamodel.WireResultsDatabaseDescriptor;

public class TestDatabaseDescriptorAction extends BaseAction<TestDatabaseDescriptorResult> {

    private WireResultsDatabaseDescriptor resultsDatabaseDescriptor;

    TestDatabaseDescriptorAction() {
    }

    public TestDatabaseDescriptorAction(WireResultsDatabaseDescriptor resultsDatabaseDescriptor) {
        this.resultsDatabaseDescriptor = resultsDatabaseDescriptor;
    }

    public WireResultsDatabaseDescriptor getResultsDatabaseDescriptor() {
        return resultsDatabaseDescriptor;
    }

}
