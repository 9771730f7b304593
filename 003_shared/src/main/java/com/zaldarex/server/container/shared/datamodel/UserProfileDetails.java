package com.zaldarex.server.container.shared.datamodel;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * A user's profile: the domain selected by default (null when none) and whether the client updates
 * automatically.
 */
public class UserProfileDetails implements IsSerializable {

    /**
     * Null when no domain is selected by default.
     */
    public DomainReference domain;
    public boolean autoUpdate;

    UserProfileDetails() {
    }

    public UserProfileDetails(DomainReference domain, boolean autoUpdate) {
        this.domain = domain;
        this.autoUpdate = autoUpdate;
    }
}
