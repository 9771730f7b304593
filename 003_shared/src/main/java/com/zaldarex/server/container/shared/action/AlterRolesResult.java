/*
 * Reply carrying a user after a role change, set once through the constructor.
 */
package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.datamodel.User;

import net.customware.gwt.dispatch.shared.Result;

public class AlterRolesResult implements Result {

    private User user;

    AlterRolesResult() {
    }

    public AlterRolesResult(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }

}
