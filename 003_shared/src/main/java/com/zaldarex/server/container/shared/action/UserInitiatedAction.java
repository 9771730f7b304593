package com.zaldarex.server.container.shared.action;

import net.customware.gwt.dispatch.shared.Result;

/**
 * Marks actions that the user starts, as opposed to background polling. Only these extend the
 * session timeout.
 */
public interface UserInitiatedAction<R extends Result> extends Action<R> {

}
