/*
 * Reply carrying only whether the user was created; the no-argument form reads as false.
 */
package com.zaldarex.server.container.shared.action;

import net.customware.gwt.dispatch.shared.Result;

public class CreateUserResult implements Result {

    private boolean created;

    CreateUserResult() {
    }

    public CreateUserResult(boolean created) {
        this.created = created;
    }

    public boolean isCreated() {
        return created;
    }
}
