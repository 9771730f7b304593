/*
 * Base for actions a user starts, which can optionally be scoped to a domain.
 */
package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.datamodel.DomainId;

import net.customware.gwt.dispatch.shared.Result;

public abstract class BaseUserAction<R extends Result> extends BaseAction<R> implements UserInitiatedAction<R> {

    public BaseUserAction() {
    }

    /**
     * Writes the inherited domainId field; the no-argument form leaves it unset.
     */
    public BaseUserAction(DomainId domainId) {
        this.domainId = domainId;
    }

}
