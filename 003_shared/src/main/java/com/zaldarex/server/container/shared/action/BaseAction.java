package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.LanguageConstants;
import com.zaldarex.server.container.shared.datamodel.DomainId;
import com.zaldarex.server.container.shared.datamodel.SecurityToken;
import com.zaldarex.server.container.shared.datamodel.User;

import net.customware.gwt.dispatch.shared.Result;

/**
 * Base class of all actions. The client sets its security token, the domain the action applies to
 * and its locale; the server sets the current user once the caller is authenticated.
 */
public abstract class BaseAction<R extends Result> implements Action<R> {

    /**
     * There is no setter and nothing in this class gives it a value, so it can be null.
     */
    public DomainId domainId;
    private SecurityToken securityToken;
    private User currentUser;
    /**
     * Starts as UNDEFINED_LANGUAGE rather than null, so an action whose locale is never set still
     * carries a value.
     */
    private String locale = LanguageConstants.UNDEFINED_LANGUAGE;

    @Override
    public SecurityToken getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(SecurityToken securityToken) {
        this.securityToken = securityToken;
    }

    @Override
    public DomainId getDomainId() {
        return domainId;
    }

    @Override
    public void setCurrentUser(User currentUser) {
        this.currentUser = currentUser;
    }

    @Override
    public User getCurrentUser() {
        return currentUser;
    }

    @Override
    public void setLocale(String locale) {
        this.locale = locale;
    }

    @Override
    public String getLocale() {
        return locale;
    }

}
