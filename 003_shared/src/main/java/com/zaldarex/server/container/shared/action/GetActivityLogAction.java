/*
 * Activity-log query that adds two ints, start and length, to the base time range and filters. Its
 * constructors create the filter map that the base class leaves null.
 */
package com.zaldarex.server.container.shared.action;

import java.util.HashMap;

public class GetActivityLogAction extends BaseActivityLogQueryAction<GetActivityLogResult> {

    private int start;
    private int length;

    /**
     * Chains to the three-argument form with zeros, so the defaults are start time 0, start 0,
     * length 0 and no end timestamp.
     */
    public GetActivityLogAction() {
        this(0L, 0, 0);
    }

    /**
     * Sets the other values through the three-argument form, then boxes the primitive end time
     * into the base Long, so hasEndTimestamp returns true.
     */
    public GetActivityLogAction(long startTimestamp, long endTimestamp, int start, int length) {
        this(startTimestamp, start, length);
        this.endTimestamp = endTimestamp;
    }

    public GetActivityLogAction(long startTimestamp, int start, int length) {
        this.startTimestamp = startTimestamp;
        this.start = start;
        this.length = length;
        // A fresh map per instance, so filters put on one action do not leak into another.
        this.selectedFilterValues = new HashMap<>();
    }

    @Override
    public void setStartTimestamp(long fromTime) {
        this.startTimestamp = fromTime;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

}
