/*
 * Runs each GWT dispatch call as a servlet, and init must run before any execute. Init registers
 * every handler found in Spring beans whose names end in ".handlers", then looks up the context,
 * authentication, permission and audit services. Execute applies the action's locale and
 * authenticates its security token when user security is on. It then sets the command context,
 * checks the permission through ActionPermissionsService against the same handler registry, audits
 * denials, and dispatches the action. The locale thread-local and command context are per-request
 * state, reset at the start and cleared in finally.
 */
package com.zaldarex.server.container.server.dispatch;

import com.google.gwt.user.server.rpc.RemoteServiceServlet;
import com.zaldarex.server.container.server.audit.AuditService;
import com.zaldarex.server.container.server.audit.LoggerName;
import com.zaldarex.server.container.server.context.ContextService;
import com.zaldarex.server.container.server.domains.EnvironmentLockedException;
import com.zaldarex.server.container.server.security.AuthenticationResponse;
import com.zaldarex.server.container.server.security.AuthenticationService;
import com.zaldarex.server.container.server.security.PermissionsService;
import com.zaldarex.server.container.server.security.PermissionsServiceFactory;
import com.zaldarex.server.container.server.util.VersionUtils;
import com.zaldarex.server.container.shared.action.AuthenticationAction;
import com.zaldarex.server.container.shared.action.UserInitiatedAction;
import com.zaldarex.server.container.shared.audit.AuditAction;
import com.zaldarex.server.container.shared.datamodel.ClientInitialisationDetails;
import com.zaldarex.server.container.shared.datamodel.Permission;
import com.zaldarex.server.container.shared.datamodel.SecurityToken;
import com.zaldarex.server.container.shared.datamodel.User;
import com.zaldarex.server.container.shared.dispatch.NotAuthenticatedException;
import com.zaldarex.server.container.shared.dispatch.NotCapableException;
import com.zaldarex.server.container.shared.dispatch.ServerSideException;
import com.zaldarex.vie.comms.i18n.LocaleThreadLocal;
import com.ibm.icu.util.ULocale;

import etm.core.configuration.EtmManager;
import etm.core.monitor.EtmMonitor;
import etm.core.monitor.EtmPoint;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;

import net.customware.gwt.dispatch.client.standard.StandardDispatchService;
import net.customware.gwt.dispatch.server.ActionHandler;
import net.customware.gwt.dispatch.server.DefaultActionHandlerRegistry;
import net.customware.gwt.dispatch.server.Dispatch;
import net.customware.gwt.dispatch.server.InstanceActionHandlerRegistry;
import net.customware.gwt.dispatch.server.SimpleDispatch;
import net.customware.gwt.dispatch.shared.Action;
import net.customware.gwt.dispatch.shared.DispatchException;
import net.customware.gwt.dispatch.shared.Result;

import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

public class DispatchServlet extends RemoteServiceServlet implements
		StandardDispatchService {

	private static final Logger logger = Logger.getLogger(DispatchServlet.class
			.getName());

	/**
	 * Each execute creates a timing point and collects it in finally, so calls that throw are
	 * still timed.
	 */
	private static final EtmMonitor etmMonitor = EtmManager.getEtmMonitor();

	private static final long serialVersionUID = 1L;

	private final Dispatch dispatch;

	private ContextService contextService;

	private AuthenticationService authService;

	/**
	 * The same registry backs both the dispatch and the permission check, so the permission that
	 * is checked comes from the handler that will run.
	 */
	private final InstanceActionHandlerRegistry registry;

	/**
	 * Maps a locale name to its converted Locale. It is a concurrent map because requests run in
	 * parallel. If two threads convert the same name, the later put replaces the earlier one.
	 */
	private final Map<String, Locale> localeCache = new ConcurrentHashMap<>();

	private PermissionsServiceFactory permissionServiceFactory;

	private AuditService auditService;

	/**
	 * Constructor that sets the dispatch instance. The remaining services are
	 * looked up from the Spring context in {@link #init(ServletConfig)}.
	 */
	public DispatchServlet() {
		registry = new DefaultActionHandlerRegistry();
		this.dispatch = new SimpleDispatch(registry);
	}

	@Override
	public void init(ServletConfig config) throws ServletException {
		super.init(config);
		ServletContext context = getServletContext();
		WebApplicationContext springContext = WebApplicationContextUtils.getWebApplicationContext(context);
		String[] beanNames = springContext.getBeanDefinitionNames();
		for (String beanName : beanNames) {
			if (beanName.endsWith(".handlers")) {
				// Unchecked cast: each bean with this suffix is expected to be a list of handlers.
				List<ActionHandler<?, ?>> handlers = (List<ActionHandler<?, ?>>) springContext.getBean(beanName);
				for (ActionHandler<?, ?> handler : handlers) {
					// A handler that does not declare a permission makes init fail with
					// IllegalArgumentException, so the servlet does not start. Otherwise
					// ActionPermissionsService would reject that handler only when a request
					// arrived.
					if (handler instanceof PermissionedActionHandler) {
						registry.addHandler(handler);
					} else {
						throw new IllegalArgumentException("Handler must implement PermissionedActionHandler as it must specify the permissions that it requires: " + handler);
					}
				}
			}
		}
		contextService = springContext.getBean(ContextService.class);
		authService = springContext.getBean(AuthenticationService.class);
		permissionServiceFactory = springContext.getBean(PermissionsServiceFactory.class);
		// Audit entries from this servlet go to the Security child logger.
		auditService = springContext.getBean(AuditService.class).child(LoggerName.Security);
	}

	@Override
	public Result execute(Action<?> action)
			throws DispatchException {

		logger.finest("Dispatching action: " + action.getClass().getSimpleName());

		final EtmPoint point = etmMonitor.createPoint("GWT-dispatch action: " + action.getClass().getSimpleName());

		/* Ensure that locale-thread local is clear for the handling of this request,
		 * so that a thread shared between users does not pick up a stale locale
		 * set by the previous request.
		 */
		try {
			LocaleThreadLocal.unset();
			// Until authentication finds the real user, the request runs with the default user and
			// no token. setContext replaces this later.
			contextService.setUpCommandContext(User.getDefaultUser(),null);

			try {

				// Unchecked cast. An action of any other type fails here, and the RuntimeException
				// handler below logs it and rethrows it.
				final com.zaldarex.server.container.shared.action.Action<Result> userAction = (com.zaldarex.server.container.shared.action.Action<Result>) action;
				SecurityToken token = userAction.getSecurityToken();

				// Done before authentication because getClientInitialisationDetails, which a
				// NotAuthenticatedException carries, reads the locale set here.
				applyLocaleFromAction(userAction);

				final User currentUser;
				if (authService.isUserSecurityEnabled()) {
					// Only UserInitiatedAction instances ask for the session timeout to be reset.
					// Every other action is checked with false.
					final boolean resetTimeout = action instanceof UserInitiatedAction;
					AuthenticationResponse authenticationResponse = authService.isAuthenticated(
							token, resetTimeout);

					if (!authenticationResponse.isAuthenticated()) {
						// An unauthenticated AuthenticationAction is dispatched at once. It skips
						// setContext and the permission check, so it runs with the default context
						// set above.
						if (action instanceof AuthenticationAction) {
							return dispatch.execute(action);
						} else {
							throw new NotAuthenticatedException(userAction, getClientInitialisationDetails());
						}
					}
					currentUser = authenticationResponse.getUser();
				} else {
					// With security off, the request still goes through the permission check, as
					// the default user.
					currentUser = User.DEFAULT_USER;
				}

				setContext(action, currentUser);
				// The factory picks the permission service for each action, and a new checker is
				// built per request around it and the shared registry.
				final PermissionsService permissionService = permissionServiceFactory.getPermissionService(userAction);
				final boolean permitted = new ActionPermissionsService(permissionService, registry).isPermitted(userAction, currentUser);
				if (!permitted) {
					auditService.log(
							Level.WARNING,
							"dispatchServlet_actionPermissionDenied",
							AuditAction.UNAUTHORISED_ACTION,
							userAction.getClass().getSimpleName());
					// The denial is audited first. The NotCapableException then carries the
					// permissions the service reports for the user.
					final Set<Permission> permissions = permissionService.getPermissions();
					throw new NotCapableException(userAction, permissions);
				}
				return dispatch.execute(action);
			} catch (final EnvironmentLockedException e) {
				// Only the message of the environment lock exception is passed on to the client.
				throw new ServerSideException("Action failed: " + e.getMessage());
			} catch (RuntimeException e) { // Log any uncaught runtime exceptions
				// Runtime failures are logged with their stack trace and rethrown unchanged.
				// Checked dispatch exceptions pass through without logging here.
				logger.log(Level.SEVERE, "Exception running GWT action (" + action.getClass().getName() + ") : " + e.toString(), e);
				throw e;
			} finally {
				// Runs on every exit, including the early return for authentication actions and
				// every exception path.
				clearContext();
			}
		} finally {
			point.collect();
		}
	}

	/**
	 * Static so that ActionPermissionsService can build NotAuthenticatedException. It reads the
	 * current thread's locale, so it reflects the locale applied for the current request.
	 */
	public static ClientInitialisationDetails getClientInitialisationDetails() {
		return new ClientInitialisationDetails(VersionUtils.getVersion(), LocaleThreadLocal.get().toLanguageTag());
	}

	private void applyLocaleFromAction(com.zaldarex.server.container.shared.action.Action<Result> userAction) {
		/* Obtain the current Locale setting and set as the request Locale */
		final String localeName = userAction.getLocale();
		Locale locale = localeCache.get(localeName);
		// ICU canonicalises and converts a name the first time it is seen. Later requests with the
		// same string reuse the cached Locale.
		if (locale == null) {
			final ULocale uLocale = ULocale.createCanonical(localeName);
			locale = uLocale.toLocale();
			localeCache.put(localeName, locale);
		}
		LocaleThreadLocal.set(locale);
	}

	private void clearContext() {
		contextService.clearCommandContext();
	}

	private void setContext(Action<?> action, User user) {
		final com.zaldarex.server.container.shared.action.Action<?> userAction = (com.zaldarex.server.container.shared.action.Action<?>)action;

		// Replaces the default context with the authenticated user and the action's token, and
		// also records the user on the action itself.
		contextService.setUpCommandContext(user, userAction.getSecurityToken());

		userAction.setCurrentUser(user);
	}

}
