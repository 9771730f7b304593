/*
 * Asks for diagnostic log entries by start and length, with the timestamps and filter values held
 * in fields of BaseDiagnosticLogQueryAction. Every constructor leads to the three-argument one,
 * which makes an empty filter map; new GetDiagnosticLogAction(t1, t2, 20, 10) runs it, then sets
 * endTimestamp to t2.
 */
package com.zaldarex.server.container.shared.action;

import java.util.HashMap;

public class GetDiagnosticLogAction extends BaseDiagnosticLogQueryAction<GetDiagnosticLogResult> {

    private int start;
    private int length;

    public GetDiagnosticLogAction() {
        this(0L, 0, 0);
    }

    public GetDiagnosticLogAction(long startTimestamp, long endTimestamp, int start, int length) {
        this(startTimestamp, start, length);
        this.endTimestamp = endTimestamp;
    }

    public GetDiagnosticLogAction(long startTimestamp, int start, int length) {
        this.startTimestamp = startTimestamp;
        this.start = start;
        this.length = length;
        this.selectedFilterValues = new HashMap<>();
    }

    public int getStart() {
        return start;
    }

    public int getLength() {
        return length;
    }

}
