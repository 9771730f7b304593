/*
 * Outcome of altering a domain. It holds the domain, an altered flag set through setDomainAltered
 * or setDomainNotAltered, failure messages, and a separate flag for database details already in
 * use.
 */
package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.datamodel.DomainDetails;

import java.util.ArrayList;
import java.util.List;

import net.customware.gwt.dispatch.shared.Result;

public class AlterDomainResult implements Result {

    private boolean domainAltered;
    private List<String> changeFailureMessages;
    private DomainDetails domain;
    private boolean databaseDetailsInUse;

    AlterDomainResult() {
    }

    /**
     * Starts with an empty message list and domainAltered false, so a result nobody marks reads as
     * not altered with no messages.
     */
    public AlterDomainResult(DomainDetails domain) {
        this.domain = domain;
        this.changeFailureMessages = new ArrayList<>(0);

    }

    public DomainDetails getDomain() {
        return domain;
    }

    public boolean isDomainAltered() {
        return domainAltered;
    }

    public void setDomainAltered() {
        this.domainAltered = true;
    }

    /**
     * Replaces the whole message list rather than adding to it; passing null leaves
     * getFailureMessages returning null.
     */
    public void setDomainNotAltered(List<String> failureMessages) {
        this.changeFailureMessages = failureMessages;
        domainAltered = false;
    }

    public List<String> getFailureMessages() {
        return changeFailureMessages;
    }

    public boolean isDatabaseDetailsInUse() {
        return databaseDetailsInUse;
    }

    public void setDatabaseDetailsInUse(boolean databaseDetailsInUse) {
        this.databaseDetailsInUse = databaseDetailsInUse;
    }
}
