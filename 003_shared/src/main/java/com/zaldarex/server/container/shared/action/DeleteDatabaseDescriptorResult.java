/*
 * Reports whether a database descriptor was deleted, together with a list of error messages. Both
 * are fixed in the constructor; the no-argument constructor leaves deleted false and the list
 * null.
 */
package com.zaldarex.server.container.shared.action;

import java.util.List;

import net.customware.gwt.dispatch.shared.Result;

public class DeleteDatabaseDescriptorResult implements Result {

    private boolean deleted;
    private List<String> errorMessages;

    DeleteDatabaseDescriptorResult() {
    }

    public DeleteDatabaseDescriptorResult(boolean deleted, List<String> errorMessages) {
        this.deleted = deleted;
        this.errorMessages = errorMessages;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public List<String> getErrorMessages() {
        return errorMessages;
    }

}
