/*
 * Reply holding users as a List. Unlike the sets used elsewhere, the list keeps order and does not
 * merge entries with equal names.
 */
package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.datamodel.User;

import java.util.List;

import net.customware.gwt.dispatch.shared.Result;

public class GetUsersResult implements Result {

    private List<User> users;

    GetUsersResult() {
    }

    public GetUsersResult(List<User> users) {
        this.users = users;
    }

    public List<User> getUsers() {
        return users;
    }

}
