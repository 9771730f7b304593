/*
 * Wraps a user name. It overrides neither equals nor hashCode, so instances compare by identity.
 */
package com.zaldarex.server.container.shared.datamodel;

import com.google.gwt.user.client.rpc.IsSerializable;

public class UserId implements IsSerializable {

    public String name;

    UserId() {
    }

    public UserId(String name) {
        this.name = name;
    }
}
