/*
 * User-initiated request carrying the set of users to delete, set only by the constructor.
 */
package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.datamodel.User;

import java.util.Set;

public class DeleteUsersAction extends BaseUserAction<DeleteUsersResult> {

    private Set<User> users;

    DeleteUsersAction() {
    }

    public DeleteUsersAction(Set<User> users) {
        this.users = users;
    }

    public Set<User> getUsers() {
        return users;
    }

}
