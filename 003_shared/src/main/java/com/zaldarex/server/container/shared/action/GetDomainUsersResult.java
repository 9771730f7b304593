/*
 * Returns a collection of UserRoles in answer to a GetDomainUsersAction. The collection is fixed
 * at construction, and the getter returns that same collection.
 */
package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.datamodel.UserRoles;

import java.util.Collection;

import net.customware.gwt.dispatch.shared.Result;

public class GetDomainUsersResult implements Result {

    private Collection<UserRoles> userRoles;

    GetDomainUsersResult() {
    }

    public GetDomainUsersResult(Collection<UserRoles> userRoles) {
        this.userRoles = userRoles;
    }

    public Collection<UserRoles> getUserRoles() {
        return userRoles;
    }

}
