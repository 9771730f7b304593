/*
 * Holds a username and a password for an action answered by an AuthenticationResult; both are set
 * only through the public constructor, and the package-private one leaves them null.
 */
package com.zaldarex.server.container.shared.action;

public class AuthenticationAction extends BaseUserAction<AuthenticationResult> {

    private String username;
    private String password;

    AuthenticationAction() {
    }

    public AuthenticationAction(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

}
