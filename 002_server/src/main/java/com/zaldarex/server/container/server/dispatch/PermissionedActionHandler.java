package com.zaldarex.server.container.server.dispatch;

import com.zaldarex.server.container.shared.action.Action;
import com.zaldarex.server.container.shared.datamodel.Permission;

import net.customware.gwt.dispatch.server.ActionHandler;
import net.customware.gwt.dispatch.server.ExecutionContext;
import net.customware.gwt.dispatch.shared.DispatchException;
import net.customware.gwt.dispatch.shared.Result;

/**
 * Permissioned action handlers that allow the server to determine the permissions
 * that it requires before executing the action.
 */
public interface PermissionedActionHandler<A extends Action<R>, R extends Result> extends ActionHandler<A, R> {

	/**
	 * @return  The permission that the user is required to have to perform an action of this type.
	 */
	Permission getRequiredPermission();

	/**
	 * Re-declared here so implementers see execute alongside the required permission.
	 */
	R execute(A action, ExecutionContext context) throws DispatchException;
}
