/*
 * Holds, as one int set in the constructor, the number of days the activity log is kept; it is
 * zero after the package-private constructor.
 */
package com.zaldarex.server.container.shared.action;

import net.customware.gwt.dispatch.shared.Result;

public class GetActivityLogExpiryResult implements Result {

    private int daysToKeep;

    GetActivityLogExpiryResult() {
    }

    public GetActivityLogExpiryResult(int daysToKeep) {
        this.daysToKeep = daysToKeep;
    }

    public int getDaysToKeep() {
        return daysToKeep;
    }

}
