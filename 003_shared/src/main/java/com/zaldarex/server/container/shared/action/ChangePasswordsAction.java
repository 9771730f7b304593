/*
 * Request carrying a set of users and a single password to apply to them.
 */
package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.datamodel.User;

import java.util.Set;

public class ChangePasswordsAction extends BaseUserAction<ChangePasswordsResult> {

    private Set<User> users;
    private String password;

    /**
     * Leaves both the user set and the password null.
     */
    ChangePasswordsAction() {
    }

    public ChangePasswordsAction(Set<User> users, String password) {
        this.users = users;
        this.password = password;
    }

    public Set<User> getUsers() {
        return users;
    }

    public String getPassword() {
        return password;
    }
}
