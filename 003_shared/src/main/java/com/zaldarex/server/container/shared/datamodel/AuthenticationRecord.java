package com.zaldarex.server.container.shared.datamodel;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * A persistent authentication token, the user it authenticates and its expiry (milliseconds since
 * the epoch).
 */
public class AuthenticationRecord implements IsSerializable {

    public SecurityToken token;
    public UserId userId;
    /**
     * Milliseconds since the epoch, comparable with System.currentTimeMillis().
     */
    public long expiry;
    public String description;

    /**
     * For GWT serialization, which needs a no-argument constructor.
     */
    AuthenticationRecord() {
    }

    public AuthenticationRecord(SecurityToken token, UserId userId, long expiry, String description) {
        this.token = token;
        this.userId = userId;
        this.expiry = expiry;
        this.description = description;
    }
}
