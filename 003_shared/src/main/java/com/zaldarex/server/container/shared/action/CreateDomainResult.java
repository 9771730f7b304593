/*
 * Outcome of creating a domain: a success flag plus either the created domain or failure messages,
 * depending on which constructor is used.
 */
package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.datamodel.DomainDetails;

import java.util.ArrayList;
import java.util.List;

import net.customware.gwt.dispatch.shared.Result;

public class CreateDomainResult implements Result {

    private boolean success;
    private DomainDetails domain;
    private List<String> failureMessages;

    public CreateDomainResult() {
    }

    /**
     * Leaves failureMessages null, so getFailureMessages returns null for this shape.
     */
    public CreateDomainResult(boolean success, DomainDetails domain) {
        this.success = success;
        this.domain = domain;
    }

    /**
     * Wraps a single message in a new one-element list and leaves the domain null; for example
     * (false, "name taken") gives a list of size one.
     */
    public CreateDomainResult(boolean success, String failureMessage) {
        setSuccess(success);
        failureMessages = new ArrayList<>(1);
        failureMessages.add(failureMessage);
    }

    public CreateDomainResult(boolean success, List<String> failureMessages) {
        this.success = success;
        this.failureMessages = failureMessages;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * The setters let the flag and the messages change after construction, unlike the domain.
     */
    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<String> getFailureMessages() {
        return failureMessages;
    }

    public void setFailureMessages(List<String> failureMessages) {
        this.failureMessages = failureMessages;
    }

    public DomainDetails getDomain() {
        return domain;
    }

}
