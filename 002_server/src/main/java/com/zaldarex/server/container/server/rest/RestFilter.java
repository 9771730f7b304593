/*
 * Prepares each HTTP REST request before it reaches the handlers. It times the request with the
 * ETM monitor, stores the request locale in LocaleThreadLocal, swaps a form Content-Type for
 * CONTENT_TYPE_OVERRIDE and sets up the command context user. With both user and domain security
 * enabled, a session token from the Authorization header must authenticate, or the request ends
 * with 401; with security off, an X-User header may name the user instead. The protocol and client
 * version headers then go into a RestContext, and the request continues down the chain only if the
 * protocol version resolves. The services come from the Spring context in init, which must run
 * first.
 */
package com.zaldarex.server.container.server.rest;

import com.zaldarex.server.container.server.ApplicationContextProvider;
import com.zaldarex.server.container.server.context.ContextService;
import com.zaldarex.server.container.server.context.RestContext;
import com.zaldarex.server.container.server.nls.LocaleUtils;
import com.zaldarex.server.container.server.nls.NLSResources;
import com.zaldarex.server.container.server.security.AuthenticationResponse;
import com.zaldarex.server.container.server.security.AuthenticationService;
import com.zaldarex.server.container.server.security.util.SecurityEnablementService;
import com.zaldarex.server.container.server.util.StringUtils;
import com.zaldarex.server.container.shared.datamodel.SecurityToken;
import com.zaldarex.server.container.shared.datamodel.User;
import com.zaldarex.vie.comms.i18n.LocaleThreadLocal;
import com.zaldarex.vie.comms.version.ProtocolVersion;

import etm.core.configuration.EtmManager;
import etm.core.monitor.EtmMonitor;
import etm.core.monitor.EtmPoint;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Locale;
import java.util.logging.Logger;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;

import org.springframework.context.ApplicationContext;
import org.springframework.http.HttpStatus;

public class RestFilter implements Filter {
	
	private static final EtmMonitor etmMonitor = EtmManager.getEtmMonitor();
	private static final RestUrlToEtmPointNameFunction etmPointNameFunction = new RestUrlToEtmPointNameFunction();
	private static final Logger logger = Logger.getLogger(RestFilter.class.getName());

	/**
	 * Compared by exact, case-sensitive equality in doFilter, so a value with a charset parameter
	 * appended is left as sent.
	 */
	protected static final String FORM_CONTENT_TYPE = "application/x-www-form-urlencoded";
	protected static final String CONTENT_TYPE_OVERRIDE = "application/data";
	
	/**
	 * Null until init fills them from the Spring context; doFilter depends on them.
	 */
	private ContextService contextService;
	private AuthenticationService authService;
	private SecurityEnablementService securityEnablementService;

	@Override
	public void doFilter(ServletRequest req, ServletResponse res, FilterChain chain) throws IOException, ServletException {
		// Non-HTTP requests are neither processed nor passed down the chain.
		if (req instanceof HttpServletRequest) {
			HttpServletRequest httpRequest = (HttpServletRequest) req;

			EtmPoint etmPoint;
			// A point is created only while the monitor runs; the finally block collects it on
			// every exit, including the early 401 return.
			if (etmMonitor.isStarted()) {
				etmPoint = etmMonitor.createPoint(createEtmPointName(httpRequest));
			} else {
				etmPoint = null;
			}
			try {

				Locale locale = LocaleUtils.getLocaleAndFixMalformedTags(httpRequest);

				// Replace the form Content-Type of incoming requests with CONTENT_TYPE_OVERRIDE.
				if (httpRequest.getContentType() != null && httpRequest.getContentType().equals(FORM_CONTENT_TYPE)) {
					httpRequest = new ContentTypeFixingWrapper(httpRequest);
				}

				LocaleThreadLocal.set(locale);
				// Set up appropriate server-level context for the invocation.
				contextService.setUpCommandContext(User.getDefaultUser(), null);

				// First check if real authorization is required and if the secure token header is present
				boolean authorized = false;
				// Both user and domain security must be on. With security on but no session
				// header, the request carries on as the default user set above.
				boolean securityEnabled = authService.isUserSecurityEnabled() && securityEnablementService.isDomainSecurityEnabled();
				if (securityEnabled) {
					String authHeader = httpRequest.getHeader("Authorization");
	
					if (authHeader != null && authHeader.startsWith("X-Jazz-Session")) {
						// The token is whatever follows the prefix, trimmed: the prefix followed
						// by " abc " gives "abc". After the warning, an empty token is still sent
						// for authentication.
						String authKey = authHeader.substring("X-Jazz-Session".length());
						authKey = authKey.trim();
						if (authKey.isEmpty()) {
							logger.warning("Security is enabled but an empty security token was supplied from " + req.getRemoteAddr());
						}
						// Perform authorization process through server's authentication service.  If successful,
						// the authenticated user is set up in the command context.
						SecurityToken securityToken = new SecurityToken(authKey);
						AuthenticationResponse authResponse = authService.isAuthenticated(securityToken, false);
						if (!authResponse.isAuthenticated()) {
							logger.warning("Failed to authenticate security token from " + req.getRemoteAddr());
							sendTextResponse(res, HttpStatus.UNAUTHORIZED.value(), NLSResources.getInstance().get("unauthorized"));
							// Returns without calling the chain, so no handler runs.
							return;
						}
						
						// Replaces the default user with the authenticated one and keeps the token
						// in the context.
						contextService.setUpCommandContext(authResponse.getUser(), securityToken);
						authorized = true;
					}
				}
				
				// Here authorized can be true only with security on, so this path runs exactly
				// when security is off.
				if (!authorized && !securityEnabled) {
					String encodedUsername = httpRequest.getHeader("X-User");
					if (encodedUsername != null) {
						// The header is URL-decoded as UTF-8, so "build%20bot" becomes "build
						// bot". A blank result keeps the default user; otherwise the user gets an
						// empty set.
						String username = URLDecoder.decode(encodedUsername, "utf-8");
						if (!StringUtils.isBlank(username)) {
							contextService.setUpCommandContext(new User(username, Collections.emptySet()), null);
						}
					}	
				}

				// A missing or empty X-ProtocolVersion header means VERSION_1.
				ProtocolVersion protocolVersion = getProtocolVersion(httpRequest);
				String clientVersion = getClientVersion(httpRequest);
				// When the version resolves to null, the client gets 400 and the chain is skipped.
				if (protocolVersion == null) {
					sendTextResponse(res, HttpStatus.BAD_REQUEST.value(), "Rational Test Control Panel version is not compatible");
				} else {
					contextService.setRestContext(new RestContext(protocolVersion, clientVersion));
					// Passes the possibly wrapped request, so handlers see the overridden
					// Content-Type.
					chain.doFilter(httpRequest, res);
				}
			} finally {
				if (etmPoint != null) {
					etmPoint.collect();
				}
			}
		}
	}

	private String createEtmPointName(HttpServletRequest httpRequest) {
		// Builds names such as "HTTP GET request " followed by the context-relative path as
		// reduced by RestUrlToEtmPointNameFunction, which keeps the number of distinct point names
		// small.
		StringBuilder name = new StringBuilder("HTTP ");
		name.append(httpRequest.getMethod());
		name.append(" request ");
		String contextRoot = httpRequest.getContextPath();
		String path = httpRequest.getRequestURI();
		name.append(etmPointNameFunction.apply(contextRoot, path));
		return name.toString();
	}

	private ProtocolVersion getProtocolVersion(HttpServletRequest httpRequest) {
		String protocolVersionString = httpRequest.getHeader("X-ProtocolVersion");
		if (protocolVersionString == null || protocolVersionString.equals("")) {
			return ProtocolVersion.VERSION_1;
		}
		return ProtocolVersion.fromString(protocolVersionString);
	}

	private String getClientVersion(HttpServletRequest httpRequest) {
		String clientVersionString = httpRequest.getHeader("X-ClientVersion");
		if (clientVersionString == null || clientVersionString.equals("")) {
			// A missing or empty X-ClientVersion header falls back to a fixed default string.
			return "5.4.0";
		}
		return clientVersionString;
	}

	private void sendTextResponse(ServletResponse res, int statusCode, String responseMessage) throws IOException {
		// Nothing is written for non-HTTP responses. The writer uses the platform default charset,
		// and the Content-Type declares none.
		if (res instanceof HttpServletResponse) {
			HttpServletResponse httpResponse = (HttpServletResponse)res;
			httpResponse.setStatus(statusCode);
			httpResponse.setContentType("text/plain");
			OutputStreamWriter out = new OutputStreamWriter(httpResponse.getOutputStream());
			out.write(responseMessage);
			out.flush();
		}
	}

	@Override
	public void init(FilterConfig config) throws ServletException {
		// Beans are looked up by name and type, so a missing or mistyped bean makes filter
		// initialization fail.
		final ApplicationContextProvider contextProvider = ApplicationContextProvider.getProvider();
		ApplicationContext context = contextProvider.getApplicationContext();
		contextService = context.getBean("contextService", ContextService.class);
		authService = context.getBean("authenticationService", AuthenticationService.class);
		securityEnablementService = context.getBean("securityEnablementService", SecurityEnablementService.class);
	}

	@Override
	public void destroy() { }

	/**
	 * Overrides getContentType, getHeader and getHeaders together, so every way of reading
	 * Content-Type returns CONTENT_TYPE_OVERRIDE; other headers pass through.
	 */
	private class ContentTypeFixingWrapper extends HttpServletRequestWrapper {
		@SuppressWarnings("unused")
		private ContentTypeFixingWrapper(HttpServletRequest request) {
			super(request);
		}

		@Override
		public String getContentType() {
			return CONTENT_TYPE_OVERRIDE;
		}

		@Override
		public String getHeader(String headerName) {
			if (StringUtils.equalsIgnoreCase("Content-Type", headerName, Locale.ROOT) ) {
				return CONTENT_TYPE_OVERRIDE;
			}
			return super.getHeader(headerName);
		}

		@SuppressWarnings({ "rawtypes", "unchecked" })
		@Override
		public Enumeration getHeaders(String headerName) {
			if (StringUtils.equalsIgnoreCase("Content-Type", headerName, Locale.ROOT) ) {
				return Collections.enumeration(Collections.<String>singletonList(CONTENT_TYPE_OVERRIDE));
			}
			return super.getHeaders(headerName);
		}
	}
}
