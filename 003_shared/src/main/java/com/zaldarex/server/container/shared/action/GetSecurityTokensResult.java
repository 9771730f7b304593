/*
 * Reply carrying a set of User values and a collection of AuthenticationRecord values. Each record
 * names its token, user id, expiry and description.
 */
package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.datamodel.AuthenticationRecord;
import com.zaldarex.server.container.shared.datamodel.User;

import java.util.Collection;
import java.util.Set;

import net.customware.gwt.dispatch.shared.Result;

public class GetSecurityTokensResult implements Result {

    /**
     * Users with the same name are equal, so this set keeps one entry per name.
     */
    private Set<User> users;
    private Collection<AuthenticationRecord> records;

    GetSecurityTokensResult() {
    }

    public GetSecurityTokensResult(Set<User> users, Collection<AuthenticationRecord> records) {
        this.users = users;
        this.records = records;
    }

    public Set<User> getUsers() {
        return users;
    }

    public Collection<AuthenticationRecord> getRecords() {
        return records;
    }

}
