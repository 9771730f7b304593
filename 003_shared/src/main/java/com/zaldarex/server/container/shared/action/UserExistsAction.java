/*
 * Names a user by a plain string and is answered by a UserExistsResult holding a single boolean.
 */
package com.zaldarex.server.container.shared.action;

public class UserExistsAction extends BaseUserAction<UserExistsResult> {

    private String username;

    UserExistsAction() {
    }

    public UserExistsAction(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

}
