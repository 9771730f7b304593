package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.datamodel.WireDiagnosticLogField;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.customware.gwt.dispatch.shared.Result;

/**
 * One page of the diagnostic log: each entry maps field names (and context property names) to
 * values. The count covers every entry matching the filters, not just this page.
 */
public class GetDiagnosticLogResult implements Result {

    private int count;
    private List<Map<String, String>> log;
    private Set<String> contextProperties;
    /**
     * Starts empty rather than null, even after the no-argument constructor, so
     * putPossibleFilterValues always has a map to write to.
     */
    private Map<WireDiagnosticLogField, List<String>> possibleFilterValues = new HashMap<>();

    GetDiagnosticLogResult() {
    }

    public GetDiagnosticLogResult(int count, List<Map<String, String>> log, Set<String> contextProperties) {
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

    public Map<WireDiagnosticLogField, List<String>> getPossibleFilterValues() {
        return possibleFilterValues;
    }

    /**
     * A second call for the same field replaces its earlier values.
     */
    public void putPossibleFilterValues(WireDiagnosticLogField diagnosticLogField, List<String> values) {
        possibleFilterValues.put(diagnosticLogField, values);
    }

}
