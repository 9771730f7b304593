/*
 * Holds a count, fixed in the constructor, and a map of possible filter values that starts empty
 * and is filled afterwards through putPossibleFilterValues.
 */
package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.datamodel.WireAuditLogField;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.customware.gwt.dispatch.shared.Result;

/**
 * The number of audit entries matching the filters, and the values each filter can take.
 */
public class GetAuditLogSummaryResult implements Result {

    private int count;
    /**
     * The map is created at declaration, so it is never null, even after the no-argument
     * constructor; putting the same field twice replaces the earlier list.
     */
    private Map<WireAuditLogField, List<String>> possibleFilterValues = new HashMap<>();

    GetAuditLogSummaryResult() {
    }

    public GetAuditLogSummaryResult(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    /**
     * Returns the live map rather than a copy, so a caller's changes show in the result.
     */
    public Map<WireAuditLogField, List<String>> getPossibleFilterValues() {
        return possibleFilterValues;
    }

    public void putPossibleFilterValues(WireAuditLogField auditLogField, List<String> values) {
        possibleFilterValues.put(auditLogField, values);
    }

}
