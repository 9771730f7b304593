/*
 * Reply with a deleted flag and a list of messages.
 */
package com.zaldarex.server.container.shared.action;

import java.util.ArrayList;
import java.util.List;

import net.customware.gwt.dispatch.shared.Result;

public class DeleteDomainResult implements Result {

    private boolean domainDeleted;
    private List<String> messages;

    /**
     * Leaves the flag false and the messages null.
     */
    DeleteDomainResult() {
    }

    /**
     * Supplies an empty list so getMessages is non-null; the two-argument form stores whatever
     * list it is given, including null.
     */
    public DeleteDomainResult(boolean domainDeleted) {
        this(domainDeleted, new ArrayList<String>(0));
    }

    public DeleteDomainResult(boolean domainDeleted, List<String> messages) {
        this.domainDeleted = domainDeleted;
        this.messages = messages;
    }

    public boolean isDomainDeleted() {
        return domainDeleted;
    }

    public List<String> getMessages() {
        return messages;
    }

}
