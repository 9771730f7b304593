package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.datamodel.WireActivityLogField;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.customware.gwt.dispatch.shared.Result;

/**
 * One page of the activity log: each entry maps field names (and context property names) to
 * values. The count covers every entry matching the filters, not just this page.
 */
public class GetActivityLogResult implements Result {

    private int count;
    private List<Map<String, String>> log;
    private Set<String> contextProperties;
    /**
     * Starts empty rather than null, even after the no-argument constructor, so
     * putPossibleFilterValues always has a map to write to.
     */
    private Map<WireActivityLogField, List<String>> possibleFilterValues = new HashMap<>();

    GetActivityLogResult() {
    }

    public GetActivityLogResult(int count, List<Map<String, String>> log, Set<String> contextProperties) {
        this.count = count;
        this.log = log;
        this.contextProperties = contextProperties;
    }

    public int getCount() {
        return count;
    }

    public List<Map<String, String>> getLog() {
        return log;
    }

    public Set<String> getContextProperties() {
        return contextProperties;
    }

    public Map<WireActivityLogField, List<String>> getPossibleFilterValues() {
        return possibleFilterValues;
    }

    /**
     * A second call for the same field replaces its earlier values.
     */
    public void putPossibleFilterValues(WireActivityLogField activityLogField, List<String> values) {
        possibleFilterValues.put(activityLogField, values);
    }

}
