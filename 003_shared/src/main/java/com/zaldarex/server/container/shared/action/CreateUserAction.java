/*
 * Holds a username and a password for an action answered by a CreateUserResult; both are set once
 * in the constructor and have getters only.
 */
package com.zaldarex.server.container.shared.action;

public class CreateUserAction extends BaseUserAction<CreateUserResult> {

    private String username;
    private String password;

    CreateUserAction() {
    }

    public CreateUserAction(String username, String password) {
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
