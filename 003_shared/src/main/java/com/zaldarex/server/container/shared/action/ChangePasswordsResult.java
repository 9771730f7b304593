/*
 * Reply holding an integer count set by the constructor; the no-argument form leaves it at zero.
 */
package com.zaldarex.server.container.shared.action;

import net.customware.gwt.dispatch.shared.Result;

public class ChangePasswordsResult implements Result {

    private int count;

    ChangePasswordsResult() {
    }

    public ChangePasswordsResult(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

}
