package com.zaldarex.server.container.server.dispatch;

import com.zaldarex.server.container.server.nls.NLSResources;
import com.zaldarex.server.container.server.security.PermissionsService;
import com.zaldarex.server.container.shared.action.Action;
import com.zaldarex.server.container.shared.action.AuthenticationAction;
import com.zaldarex.server.container.shared.action.CheckServerSettingsAction;
import com.zaldarex.server.container.shared.action.GetLicensedModulesAction;
import com.zaldarex.server.container.shared.action.LogoutAction;
import com.zaldarex.server.container.shared.datamodel.Permission;
import com.zaldarex.server.container.shared.datamodel.User;
import com.zaldarex.server.container.shared.dispatch.NotAuthenticatedException;
import com.zaldarex.server.container.shared.dispatch.NotCapableException;
import com.zaldarex.server.container.shared.dispatch.ServerSideException;

import java.util.logging.Logger;

import net.customware.gwt.dispatch.server.ActionHandler;
import net.customware.gwt.dispatch.server.InstanceActionHandlerRegistry;
import net.customware.gwt.dispatch.shared.Result;

/**
 * Provides method to determine if the current user is permissioned to perform the specified
 * action.
 *
 */
public class ActionPermissionsService {

	private static final Logger logger = Logger.getLogger(ActionPermissionsService.class
			.getName());

	private final PermissionsService permissionService;
	private final InstanceActionHandlerRegistry registry;

	public ActionPermissionsService(PermissionsService permissionService, InstanceActionHandlerRegistry registry) {
		this.permissionService = permissionService;
		this.registry = registry;
	}

	/**
	 * Is user permitted to perform the supplied action
	 * @param action Action to be checked
	 * @param currentUser User to check permissions for.
	 * @return True if permission granted
	 * @throws NotCapableException declared for callers of the permission check
	 * @throws ServerSideException The handler does not specify its permissions, or the
	 * capability metadata is corrupt
	 * @throws NotAuthenticatedException User not logged in / has not provided a login
	 * session
	 */
	public boolean isPermitted(Action<? extends Result> action, User currentUser) throws NotCapableException, ServerSideException,
			NotAuthenticatedException {

		boolean permitted;
		// The handler is looked up before the user is checked, so an unpermissioned handler fails
		// with ServerSideException even for a null user.
		final ActionHandler<?, ?> handler = registry.findHandler(action);

		if (handler instanceof PermissionedActionHandler) {
			Permission requiredPermission = ((PermissionedActionHandler<?, ?>) handler)
					.getRequiredPermission();

			// A missing user is refused before the exemptions below, so no action passes without a
			// user.
			if (currentUser == null) {
				permitted = false;
			} else if (action instanceof CheckServerSettingsAction || action instanceof GetLicensedModulesAction || action instanceof LogoutAction) {
				// These actions are allowed for any user that is present, whatever permission
				// their handler declares.
				permitted = true;
			} else {
				try {
					// Without a permission service every remaining action is refused, not allowed.
					if (permissionService == null) {
						permitted = false;
					} else {
						permitted = permissionService.isPermissioned(requiredPermission);					}
				} catch (final NullPointerException e) {
					if (action instanceof AuthenticationAction) {
						// A NullPointerException while authenticating is treated as corrupt
						// capability metadata sent by the client.
						throw new ServerSideException(
								"RTCP capability metadata has become corrupt. Please restart the server.");
					}
					// The details carry the server version and the current thread's locale, so the
					// locale must already be set.
					throw new NotAuthenticatedException(action, DispatchServlet.getClientInitialisationDetails());
				}
			}
		} else {
			// Registration in DispatchServlet.init already rejects such handlers, so this is
			// reached only through a registry filled elsewhere.
			logger.severe("Handler does not specify its required permissions. It should implement PermissionedActionHandler: "+handler);
			throw new ServerSideException(NLSResources.getInstance().get(
					"dispatchServlet_handlerPermissionsError"));
		}
		return permitted;
	}

}
