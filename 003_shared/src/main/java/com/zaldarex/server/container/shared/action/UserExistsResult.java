/*
 * Reply with one boolean. The no-argument constructor leaves it false, the Java default for that
 * field.
 */
package com.zaldarex.server.container.shared.action;

import net.customware.gwt.dispatch.shared.Result;

public class UserExistsResult implements Result {

    private boolean exists;

    UserExistsResult() {
    }

    public UserExistsResult(boolean exists) {
        this.exists = exists;
    }

    public boolean isExists() {
        return exists;
    }

}
