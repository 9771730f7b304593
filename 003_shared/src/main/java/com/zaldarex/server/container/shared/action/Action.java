/*
 * Dispatch action contract that extends the library action and the security-context interface, and
 * adds accessors so each request carries its current user and a locale string.
 */
package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.datamodel.User;
import com.zaldarex.server.container.shared.security.HasSecurityContext;

import net.customware.gwt.dispatch.shared.Result;

public interface Action<R extends Result> extends net.customware.gwt.dispatch.shared.Action<R>, HasSecurityContext {

    void setCurrentUser(User currentUser);

    User getCurrentUser();

    void setLocale(String locale);

    String getLocale();

}
