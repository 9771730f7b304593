/*
 * Reply pairing a DomainId with a set of Permission values. It has the same fields and accessors
 * as GetPermissionsForOtherDomainResult. The constructor stores both references as given, with no
 * copying or null checks.
 */
package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.datamodel.DomainId;
import com.zaldarex.server.container.shared.datamodel.Permission;

import java.util.Set;

import net.customware.gwt.dispatch.shared.Result;

public class GetPermissionsResult implements Result {

    private DomainId domainId;
    private Set<Permission> permissions;

    GetPermissionsResult() {
    }

    public GetPermissionsResult(DomainId domainId, Set<Permission> permissions) {
        this.domainId = domainId;
        this.permissions = permissions;
    }

    public DomainId getDomainId() {
        return domainId;
    }

    public Set<Permission> getPermissions() {
        return permissions;
    }

}
