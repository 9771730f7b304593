/*
 * Reports an alter outcome in one of two shapes: success with the updated descriptor, or failure
 * with error messages. Callers should check isSuccess before reading either field.
 */
package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.datamodel.WireResultsDatabaseDescriptor;

import java.util.List;

import net.customware.gwt.dispatch.shared.Result;

public class AlterDatabaseDescriptorResult implements Result {

    private boolean success;
    private WireResultsDatabaseDescriptor descriptor;
    private List<String> errorMessages;

    /**
     * Leaves success false and both the descriptor and the message list null.
     */
    public AlterDatabaseDescriptorResult() {
    }

    /**
     * Success shape: errorMessages stays null, so getErrorMessages returns null here.
     */
    public AlterDatabaseDescriptorResult(WireResultsDatabaseDescriptor resultsDatabaseDescriptor) {
        success = true;
        descriptor = resultsDatabaseDescriptor;
    }

    /**
     * Failure shape: descriptor stays null, so getDescriptor returns null here.
     */
    public AlterDatabaseDescriptorResult(List<String> errorMessages) {
        success = false;
        this.errorMessages = errorMessages;
    }

    public boolean isSuccess() {
        return success;
    }

    public WireResultsDatabaseDescriptor getDescriptor() {
        return descriptor;
    }

    public List<String> getErrorMessages() {
        return errorMessages;
    }

}
