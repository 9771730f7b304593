/*
 * Holds the outcome of an authentication attempt: the authenticated flag together with the user,
 * the profile, a security token and a timeout value. The constructor fixes all five, and only
 * getters expose them.
 */
package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.datamodel.SecurityToken;
import com.zaldarex.server.container.shared.datamodel.User;
import com.zaldarex.server.container.shared.datamodel.UserProfileDetails;

import net.customware.gwt.dispatch.shared.Result;

public class AuthenticationResult implements Result {


    private boolean authenticated;
    private User user;
    private UserProfileDetails userProfile;
    private SecurityToken token;

    /**
     * Returned exactly as passed in, with no unit conversion.
     */
    private long timeout;

    /**
     * Leaves authenticated false and the references null, so an empty instance reads as not
     * authenticated.
     */
    AuthenticationResult() {
    }

    public AuthenticationResult(boolean authenticated, User user, UserProfileDetails userProfile, SecurityToken token, long timeout) {
        this.authenticated = authenticated;
        this.user = user;
        this.userProfile = userProfile;
        this.token = token;
        this.timeout = timeout;
    }

    public boolean isAuthenticated() {
        return authenticated;
    }

    public User getUser() {
        return user;
    }

    public UserProfileDetails getUserProfile() {
        return userProfile;
    }

    public SecurityToken getToken() {
        return token;
    }

    public long getTimeout() {
        return timeout;
    }
}
