/*
 * Reply holding an integer count, which stays zero unless the public constructor sets it.
 */
package com.zaldarex.server.container.shared.action;

import net.customware.gwt.dispatch.shared.Result;

public class DeleteUsersResult implements Result {

    int count = 0;

    DeleteUsersResult() {
    }

    public DeleteUsersResult(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

}
