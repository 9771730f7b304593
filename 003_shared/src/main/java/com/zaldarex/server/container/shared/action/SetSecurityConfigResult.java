/*
 * Wraps a set of Permission values, stored as given. Built through the package-private no-argument
 * constructor, getPermissions returns null, so readers of the result should allow for that.
 */
package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.datamodel.Permission;

import java.util.Set;

import net.customware.gwt.dispatch.shared.Result;

/**
 * Carries the caller's permissions as they stand after the change.
 */
public class SetSecurityConfigResult implements Result {

    private Set<Permission> permissions;

    SetSecurityConfigResult() {
    }

    public SetSecurityConfigResult(Set<Permission> permissions) {
        this.permissions = permissions;
    }

    public Set<Permission> getPermissions() {
        return permissions;
    }

}
