/*
 * Holds a username and a password for an action answered by a ChangePasswordResult; both are fixed
 * in the constructor and exposed only through getters.
 */
package com.zaldarex.server.container.shared.action;

public class ChangePasswordAction extends BaseUserAction<ChangePasswordResult> {

    private String username;
    private String password;

    ChangePasswordAction() {
    }

    public ChangePasswordAction(String username, String password) {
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
