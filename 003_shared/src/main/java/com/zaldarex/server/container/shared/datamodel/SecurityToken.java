package com.zaldarex.server.container.shared.datamodel;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * The token that identifies an authenticated session or a persistent authentication record.
 * Tokens with the same value are equal, so they can be used as map keys.
 */
public class SecurityToken implements IsSerializable {

    public String token;

    SecurityToken() {
    }

    public SecurityToken(String token) {
        this.token = token;
    }

    public String stringValue() {
        return token;
    }

    @Override
    public int hashCode() {
        // A null token hashes to 0, matching equals.
        return (token == null) ? 0 : token.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SecurityToken other = (SecurityToken) obj;
        return (token == null) ? other.token == null : token.equals(other.token);
    }

    @Override
    public String toString() {
        // Returns the raw token text, so printing or logging this object prints the token.
        return token;
    }
}
