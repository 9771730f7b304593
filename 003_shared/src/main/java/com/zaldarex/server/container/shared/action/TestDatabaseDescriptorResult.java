package com.zaldarex.server.container.shared.action;

import net.customware.gwt.dispatch.shared.Result;

/**
 * The outcome of a connection test: null when the connection succeeded, otherwise the reason it
 * failed.
 */
public class TestDatabaseDescriptorResult implements Result {

    private String errorMessage;

    /**
     * For GWT serialization; a null message reads as success.
     */
    TestDatabaseDescriptorResult() {
    }

    public TestDatabaseDescriptorResult(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

}
