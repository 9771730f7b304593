/*
 * Authenticates users against a CredentialsStore and tracks logged-in sessions in an
 * AuthenticationCache, which issues a SecurityToken on success. authenticate checks the trimmed
 * name and password, registers the canonical name in the cache and sets up the command context.
 * isAuthenticated later accepts a token either from that cache or, failing that, from the
 * TokenService. Named users are built through makeUser, so their roles are read from the store at
 * that moment. Credential changes, deletions and role edits go to the store and are written to the
 * audit log.
 */
package com.zaldarex.server.container.server.security;

import com.zaldarex.server.container.server.audit.AuditService;
import com.zaldarex.server.container.server.context.ContextService;
import com.zaldarex.server.container.server.security.token.TokenService;
import com.zaldarex.server.container.server.security.util.SecurityEnablementService;
import com.zaldarex.server.container.shared.audit.AuditAction;
import com.zaldarex.server.container.shared.datamodel.Role;
import com.zaldarex.server.container.shared.datamodel.SecurityToken;
import com.zaldarex.server.container.shared.datamodel.User;

import etm.core.configuration.EtmManager;
import etm.core.monitor.EtmMonitor;
import etm.core.monitor.EtmPoint;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

public class SimpleAuthenticationService implements AuthenticationService {

    private final static EtmMonitor etmMonitor = EtmManager.getEtmMonitor();

    private final CredentialsStore store;
    private final AuthenticationCache authenticationCache;
    private final AuditService auditService;
    private final SecurityEnablementService securityEnablementService;
    private final ContextService contextService;
    private final TokenService tokenService;

    public SimpleAuthenticationService(CredentialsStore store, AuditService auditService, SecurityEnablementService securityEnablementService,
            ContextService contextService, TokenService tokenService) {
        this.store = store;
        this.auditService = auditService;
        this.securityEnablementService = securityEnablementService;
        this.contextService = contextService;
        // The cache timeout comes from getSessionInactiveTimeout, which is 12 hours, or 43,200,000
        // ms.
        this.authenticationCache = new AuthenticationCache(getSessionInactiveTimeout());
        this.tokenService = tokenService;
    }

    /**
     * Lets a caller supply its own AuthenticationCache instead of one built from the session
     * timeout.
     */
    protected SimpleAuthenticationService(CredentialsStore store, AuditService auditService, SecurityEnablementService securityEnablementService,
            ContextService contextService, AuthenticationCache authenticationCache, TokenService tokenService) {
        this.store = store;
        this.auditService = auditService;
        this.securityEnablementService = securityEnablementService;
        this.contextService = contextService;
        this.authenticationCache = authenticationCache;
        this.tokenService = tokenService;
    }

    @Override
    public AuthenticationResponse authenticate(String user, String candidatePassword) {
        String userName = nullSafeTrim(user);
        // hasMatch returns the store's canonical spelling of the name when the password matches,
        // and null otherwise. That canonical name, not the typed one, keys the cache and names the
        // User.
        String canonicalUserName = store.hasMatch(userName, nullSafeTrim(candidatePassword));
        boolean authenticated = canonicalUserName != null;
        final User userObject = authenticated ? makeUser(canonicalUserName) : User.getDefaultUser();
        // A token is issued only on success. A failed attempt returns the default user with a null
        // token.
        final SecurityToken token = authenticated ? authenticationCache.addEntry(canonicalUserName) : null;
        if (authenticated) {
            contextService.setUpCommandContext(userObject, token);
            // The audit entry records the name as it was passed in, before trimming.
            auditService.log(Level.FINEST, "simpleAuthenticationService_authenticatedSuccessfully", AuditAction.AUTHENTICATE, user);
        } else {
            auditService.log(Level.WARNING, "simpleAuthenticationService_userNotAuthenticated", AuditAction.AUTHENTICATE, user);
        }
        return new AuthenticationResponse(authenticated, userObject, token);
    }

    @Override
    public AuthenticationResponse isAuthenticated(SecurityToken token, boolean resetTimeout) {
        EtmPoint etmPoint = etmMonitor.createPoint("AuthenticationService.isAuthenticated()");
        try {
            // When security is disabled the cache is not consulted at all, so the result depends
            // only on the token service check below.
            boolean authenticated = isUserSecurityEnabled() && authenticationCache.isAuthenticated(token, resetTimeout);
            if (!authenticated) {
                // Tokens the cache rejects are checked by the TokenService. A valid one yields a
                // user built from the name the service reports, and the cache is left unchanged.
                final TokenService.ValidationResponse validateToken = tokenService.validateToken(token, resetTimeout);
                if (validateToken.valid) {
                    final User user = makeUser(validateToken.user);
                    return new AuthenticationResponse(true, user, token);
                }
            }

            // Reached when the cache accepted the token, or when both checks failed. In the second
            // case the default user is returned together with the token as given.
            return new AuthenticationResponse(authenticated,// make user roles
                    authenticated ? makeUser(authenticationCache.getEntry(token)) : User.getDefaultUser(), token);
        } finally {
            // The ETM measurement point is collected on every exit path, including the early
            // return above.
            etmPoint.collect();
        }
    }

    /**
     * Roles are read from the store on each call, so a role change shows up the next time a User
     * is built.
     */
    private User makeUser(String user) {
        return new User(user, store.getRoles(user));
    }

    @Override
    public boolean saveCredentials(String user, String password) {
        String username = nullSafeTrim(user);
        // Existence must be tested before the save so that the branch below can tell a new account
        // from a password change.
        boolean userNotFound = store.userExists(username) == null;
        store.saveCredentials(username, nullSafeTrim(password));
        if (userNotFound) {
            // add the default role
            store.addRole(username, Role.USER);
            auditService.log(Level.FINE, "simpleAuthenticationService_createdNewUser", AuditAction.CREATE_USER, user);
        } else {
            auditService.log(Level.FINE, "simpleAuthenticationService_changedCredentialsForUser", AuditAction.MODIFY_USER, user);
            // Dropping the user's cached entries after a password change means their existing
            // tokens no longer pass the cache check in isAuthenticated.
            authenticationCache.removeEntries(username);
        }
        // Returns true only when a new account was created.
        return userNotFound;
    }

    @Override
    public Set<User> getUsers() {
        final Set<String> userNames = store.getUsers();
        Set<User> users;
        // A null from the store is passed on as null rather than as an empty set.
        if (userNames == null) {
            users = null;
        } else {
            users = new HashSet<>();
            for (String username : userNames) {
                users.add(makeUser(username));
            }
        }
        return users;
    }

    private String nullSafeTrim(String string) {
        // Null and the empty string both become "", so the callers here never pass null on to the
        // store.
        return string == null || string.equals("") ? "" : string.trim();
    }

    @Override
    public User userExists(String user) {
        final String canonicalUserName = store.userExists(user);
        if (canonicalUserName == null) {
            return null;
        } else {
            return makeUser(canonicalUserName);
        }
    }

    @Override
    public boolean deleteUser(String user) {
        // cannot delete admin
        boolean result = store.getRoles(user).contains(Role.SERVER_ADMIN) ? false : store.deleteUser(user);
        // result is false for server admins, who are never deleted. The audit call receives the
        // outcome along with the name.
        auditService.log(result, Level.FINE, "simpleAuthenticationService_userDeleted", AuditAction.DELETE_USER, user);
        return result;
    }

    @Override
    public boolean isUserSecurityEnabled() {
        return securityEnablementService.isSecurityEnabled();
    }

    @Override
    public void setUserSecurityEnabled(boolean enabled, User user) {
        // double-check admin rights
        User serverAdmin = makeUser(user.getName());
        // The roles carried by the passed User are ignored, and only roles freshly read from the
        // store can authorise the change. A call for a non-admin does nothing and raises no error.
        if (serverAdmin.hasRole(Role.SERVER_ADMIN)) {
            securityEnablementService.setSecurityEnabled(enabled);
        }
    }

    @Override
    public long getSessionInactiveTimeout() {
        // 12 hours in milliseconds, which is 43,200,000.
        return TimeUnit.HOURS.toMillis(12);
    }

    @Override
    public void unauthenticate(SecurityToken token) {
        if (token != null) {
            authenticationCache.removeEntry(token);
        }
    }

    @Override
    public User addRole(User user, Role role) {
        store.addRole(user.getName(), role);
        auditService.log(Level.FINE, "simpleAuthenticationService_addRole", AuditAction.ADD_ROLE, role.getId(), user.toString());
        // The returned User is reloaded from the store, so it shows the role set after the change
        // rather than the roles of the passed object.
        return makeUser(user.getName());
    }

    @Override
    public User removeRole(User user, Role role) {
        store.removeRole(user.getName(), role);
        auditService.log(Level.FINE, "simpleAuthenticationService_removeRole", AuditAction.REMOVE_ROLE, role.getId(), user.toString());
        // As in addRole, the result reflects the store after the removal.
        return makeUser(user.getName());
    }

    public void close() {
        store.close();
    }

    @Override
    public boolean canAlterUsers() {
        return store.canAlterUsers();
    }

}
