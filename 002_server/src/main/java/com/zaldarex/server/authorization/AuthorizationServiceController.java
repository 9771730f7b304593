/*
 * Spring MVC controller for an authorization service: it publishes the service endpoints and
 * handles session sign-in, sign-out, token refresh, token introspection and persistent-token
 * requests. Endpoints that take credentials decode a Basic Authorization header into a user name
 * and password with decodeBasicAuthHeader, and form-encoded bodies are parsed with formToMap.
 * Password checks and token validation or removal go to AuthenticationService, and persistent
 * tokens come from TokenService. When user security is off, sign-in, refresh and persistent-token
 * calls return null, sign-out does nothing, and introspection echoes the token with an empty user.
 * Failures surface as UnauthorizedException or BadTokenException, which Spring maps to HTTP 401.
 */
package com.zaldarex.server.authorization;

import com.zaldarex.server.container.server.security.AuthenticationResponse;
import com.zaldarex.server.container.server.security.AuthenticationService;
import com.zaldarex.server.container.server.security.token.TokenService;
import com.zaldarex.server.container.server.security.util.SecurityEnablementService;
import com.zaldarex.server.container.shared.datamodel.SecurityToken;
import com.zaldarex.vie.comms.auth.AuthServiceRefs;
import com.zaldarex.vie.comms.auth.AuthSession;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.logging.Logger;

import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.apache.commons.codec.binary.Base64;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
public class AuthorizationServiceController {

	private static final Logger logger = Logger.getLogger(AuthorizationServiceController.class.getName());
	private final AuthenticationService authService;
	private final String authbaseUrl;
	private final SecurityEnablementService securityEnablementService;
	private final TokenService tokenService;

	/**
	 * Static and shared by every instance, filled once by the static block and only read
	 * afterwards by discovery. Each key is a service identifier and each value is a path relative
	 * to authbaseUrl. HashMap iteration order is unspecified, so the published refs can come out
	 * in any order.
	 */
	private static HashMap<String, String> available_services = new HashMap<>();

	static {
		available_services.put("http://jazz.net/auth/jsa/session-signin", AuthServerConstants.SESSION_SIGN_IN_URI);
		available_services.put("http://jazz.net/auth/jsa/token", AuthServerConstants.TOKEN_URI);
		available_services.put("http://jazz.net/auth/jsa/introspection", AuthServerConstants.INTROSPECTION_URI);
		available_services.put("http://jazz.net/auth/jsa/deauthorize", AuthServerConstants.SESSION_SIGN_OUT_URI);
	}

	/**
	 * Authorization Server constructor
	 * 
	 * @param rtcpBaseUrl				base URL of the server; the authorization base URL is derived from it
	 * @param authService				AuthenticationService object which is the handler for authentication requests
	 * @param securityEnablementService	Security enablement service
	 * @param tokenService				Token generation service
	 */
	public AuthorizationServiceController(String rtcpBaseUrl, AuthenticationService authService,
			SecurityEnablementService securityEnablementService, TokenService tokenService) {
		this.authService = authService;
		this.securityEnablementService = securityEnablementService;
		if (!rtcpBaseUrl.endsWith("/"))
			rtcpBaseUrl += "/";
		this.authbaseUrl = rtcpBaseUrl + "auth";
		this.tokenService = tokenService;
	}

	@RequestMapping(value = "/discovery", method = RequestMethod.GET)
	@ResponseBody
	@Produces(MediaType.APPLICATION_JSON)
	public AuthServiceRefs discovery() {
		AuthServiceRefs services = new AuthServiceRefs(authbaseUrl);

		logger.finest("Discovery ");
		// All four service entries are added only when both user security and domain security are
		// on; otherwise the response carries just the base URL given to AuthServiceRefs.
		if (authService.isUserSecurityEnabled()) {
			if (securityEnablementService.isDomainSecurityEnabled()) {
				Iterator<Entry<String, String>> it = available_services.entrySet().iterator();
				while (it.hasNext()) {
					Map.Entry<String, String> pairs = it.next();
					services.add(pairs.getKey(), pairs.getValue());
				}
			}
		}
		return services;
	}

	@RequestMapping(value = "/session-sign-in", method = RequestMethod.POST)
	@ResponseBody
	@Produces(MediaType.APPLICATION_JSON)
	public AuthSession sessionSignIn(@RequestHeader String Authorization) throws UnauthorizedException {
		AuthenticationResponse ar;
		AuthSession sess = null;

		String[] tokens = decodeBasicAuthHeader(Authorization);
		// A header whose decoded text has no colon splits into one element, and a header that
		// cannot be decoded yields null; both are rejected here.
		if (tokens == null || tokens.length != 2) {
			logger.warning("Session sign-in failed. Invaild auth header");
			throw new UnauthorizedException();
		}
		String id = tokens[0];
		String password = tokens[1];

		logger.finest("Session sign-in for " + id);
		if (authService.isUserSecurityEnabled()) {
			ar = authService.authenticate(id, password);
			if (ar.getToken() == null) {
				logger.warning("Session sign-in failed for " + id);
				throw new UnauthorizedException();
			}
			// The session is built from the token issued by this authentication and the user name
			// the service reports, not the name sent by the client.
			sess = new AuthSession(ar.getToken().stringValue(), ar.getUser().getName());
		}
		return sess;
	}

	@RequestMapping(value = "/session-sign-out", method = RequestMethod.POST)
	@ResponseStatus(HttpStatus.OK)
	public void sessionSignOut(@RequestHeader String Authorization, @RequestBody String values)
			throws UnauthorizedException {
		String[] tokens = decodeBasicAuthHeader(Authorization);
		if (tokens == null || tokens.length != 2) {
			logger.warning("Session sign-out failed. Invaild auth header");
			throw new UnauthorizedException();
		}

		String id = tokens[0];
		Map<String, String> formMap = formToMap(values);
		// With no access_token in the body the call returns 200 without touching any session.
		String tokenString = formMap.get("access_token");

		if (tokenString == null) {
			logger.warning("Session sign-out called for " + id + " but no token was supplied.");
			return;
		}

		logger.finest("Attempting session sign-out for '" + id + "'");
		if (authService.isUserSecurityEnabled()) {
			SecurityToken token = new SecurityToken(tokenString);
			AuthenticationResponse ar = authService.isAuthenticated(token, false);
			if (ar == null || ar.getToken() == null) {
				logger.warning("Session sign-out failed for " + id + ". Unauthorized.");
				throw new UnauthorizedException();
			}
			// Only the user name from the header is used here, and compareTo equal to zero means
			// an exact, case-sensitive match. A token owned by another user is left in place and
			// the call still answers 200.
			if (ar.getUser().getName().compareTo(id) == 0) {
				authService.unauthenticate(token);
			} else {
				logger.finest("Session sign-out failed for " + id + ". Mismatched token.");
			}
		}

		return;
	}

	@RequestMapping(value = "/token", method = RequestMethod.POST)
	@ResponseBody
	@Produces(MediaType.APPLICATION_JSON)
	public AuthSession token(@RequestHeader String Authorization, @RequestBody String values)
			throws UnauthorizedException {
		Map<String, String> formMap = formToMap(values);
		AuthenticationResponse ar;
		AuthSession sess = null;
		String tokenString = formMap.get("access_token");
		String tokenType = formMap.get("token_type");
		String grantType = formMap.get("grant_type");

		String[] tokens = decodeBasicAuthHeader(Authorization);
		if (tokens == null || tokens.length != 2) {
			logger.warning("Session refresh failed. Invaild auth header");
			throw new UnauthorizedException();
		}

		String id = tokens[0];
		String password = tokens[1];

		// The token type and grant type must match these exact strings; anything else, including a
		// missing value, is treated as a malformed request.
		if (tokenString == null || !"urn:jazz:params:oauth:token-type:session".equals(tokenType)
				|| !"urn:jazz:params:oauth:grant-type:session_continuation".equals(grantType)) {
			logger.warning("Session refresh failed. Malformed request");
			throw new UnauthorizedException();
		}

		if (authService.isUserSecurityEnabled()) {
			logger.finest("Attempting session refresh for '" + id + "'");
			SecurityToken token = new SecurityToken(tokenString);
			// Unlike sign-out and introspection, this passes true as the second argument.
			ar = authService.isAuthenticated(token, true);

			// A token that is still valid and owned by the header user is returned as is, with no
			// new sign-in.
			if (ar != null && ar.isAuthenticated()) {
				if (ar.getUser().getName().compareTo(id) != 0) {
					logger.warning("Session refresh failed for " + id + ". Mismatched token.");
					throw new BadTokenException();
				}
				sess = new AuthSession(ar.getToken().stringValue(), ar.getUser().getName());
			} else {
				// Reached when the token is known but not authenticated. The owner must match the
				// header user before the old token is dropped and the header password is used to
				// sign in again for a fresh token.
				if (ar == null || ar.getToken() == null) {
					logger.warning("Session refresh failed for " + id + ". Unauthorized.");
					throw new UnauthorizedException();
				}
				if (ar.getUser().getName().compareTo(id) != 0) {
					logger.warning("Session refresh failed for " + id + ". Mismatched token.");
					throw new BadTokenException();
				} else {
					// Regenerate the token
					authService.unauthenticate(token);
					ar = authService.authenticate(id, password);
					if (ar.getToken() == null) {
						logger.warning("Session refresh failed for " + id);
						throw new UnauthorizedException();
					}
					sess = new AuthSession(ar.getToken().stringValue(), ar.getUser().getName());
				}
			}
		}
		return sess;
	}

	@RequestMapping(value = "/introspection", method = RequestMethod.GET)
	@ResponseBody
	@Produces(MediaType.APPLICATION_JSON)
	public AuthSession introspect(@RequestParam(required = true) String token) throws UnauthorizedException {
		AuthenticationResponse ar;
		AuthSession sess = null;

		// Spring already rejects a request missing this required parameter, so this check only
		// guards direct calls.
		if (token == null) {
			logger.warning("Token introspection failed. Malformed request");
			throw new UnauthorizedException();
		}

		if (authService.isUserSecurityEnabled()) {
			logger.finest("Attempting introspection of token");
			SecurityToken sectoken = new SecurityToken(token);
			ar = authService.isAuthenticated(sectoken, false);
			// An unknown or unauthenticated token still gets a 200 reply, echoing the token with
			// an empty user name, so callers must test the user name rather than the status.
			if (ar == null || ar.isAuthenticated() == false) {
				// Making it success with empty userid
				sess = new AuthSession(token, "");
			} else {
				sess = new AuthSession(ar.getToken().stringValue(), ar.getUser().getName());
			}
		} else {
			sess = new AuthSession(token, "");
		}
		return sess;
	}
	
	@RequestMapping(value = "/persistent-token", method = RequestMethod.GET)
	@ResponseBody
	@Produces(MediaType.TEXT_PLAIN)
	public String persistentToken(@RequestHeader String Authorization) throws UnauthorizedException {
		AuthenticationResponse ar;
		String authToken = null;

		String[] tokens = decodeBasicAuthHeader(Authorization);
		if (tokens == null || tokens.length != 2) {
			logger.warning("Persistent token sign-in failed. Invalid auth header");
			throw new UnauthorizedException();
		}
		String id = tokens[0];
		String password = tokens[1];

		logger.finest("Persistent token sign-in for " + id);
		if (authService.isUserSecurityEnabled()) {
			// The session token from this sign-in only proves the password; it is not returned.
			// The value sent back is the persistent token, created with Long.MAX_VALUE and an
			// empty string as its last two arguments.
			ar = authService.authenticate(id, password);
			if (ar.getToken() == null) {
				logger.warning("Sign-in failed for " + id);
				throw new UnauthorizedException();
			}
			authToken = tokenService.generatePersistentToken(id, Long.MAX_VALUE, "").token.token;
		}
		return authToken;
	}
	

	/**
	 * Decode the Basic Auth header
	 * 
	 * @param basic_auth_header
	 * @return string array after splitting the basic auth header
	 */
	private String[] decodeBasicAuthHeader(String basic_auth_header) {
		String[] tokens = null;

		try {
			// substring(6) skips the "Basic " scheme prefix without checking it, and the bytes are
			// converted with the platform default charset. A null or shorter header throws inside
			// the try, so null is returned.
			String decoded = new String(Base64.decodeBase64(basic_auth_header.substring(6).getBytes()));
			// Split only at the first colon; the password may contain colons
			tokens = decoded.split(":", 2);
		} catch (Exception e) {
			logger.warning("decodeAuthHeader failed. e=" + e);
		}

		return tokens;
	}

	/**
	 * Parses an application/x-www-form-urlencoded body into an insertion-ordered map. For example
	 * "access_token=abc&grant_type=x" gives access_token to abc and grant_type to x, while "a=b=c"
	 * keeps only "b" as the value of a. A repeated name keeps its last value, and an empty name
	 * such as in "=x" is dropped.
	 */
	private Map<String, String> formToMap(String formText) {
		Map<String, String> decodedParams = new LinkedHashMap<String, String>();
		try {
			// Each pair is split on every '='; a pair without '=' is read as a name with an empty
			// value.
			String params[] = formText.split("&");
			for (String param : params) {
				String nameAndValue[] = param.split("=");
				String decodedName = URLDecoder.decode(nameAndValue[0], "UTF-8");
				String decodedValue = nameAndValue.length > 1 ? URLDecoder.decode(nameAndValue[1], "UTF-8") : "";
				if (decodedName.length() > 0)
					decodedParams.put(decodedName, decodedValue);
			}
		} catch (Exception exception) {
			logger.warning("formToMap failed.");
		}
		return decodedParams;
	}
}
