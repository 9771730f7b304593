/*
 * Base for diagnostic-log queries: a start time, an optional end time and a map from diagnostic
 * field to selected filter values. The map is not created here, so a subclass or
 * setSelectedFilterValues must supply it before any get, put or clear call.
 */
package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.datamodel.WireDiagnosticLogField;

import java.util.List;
import java.util.Map;

import net.customware.gwt.dispatch.shared.Result;

public abstract class BaseDiagnosticLogQueryAction<R extends Result> extends BaseAction<R> {

    protected Map<WireDiagnosticLogField, List<String>> selectedFilterValues;
    protected long startTimestamp;
    /**
     * Boxed so that null can stand for no end bound, which hasEndTimestamp checks.
     */
    protected Long endTimestamp;

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(long fromTime) {
        this.startTimestamp = fromTime;
    }

    public Long getEndTimestamp() {
        return endTimestamp;
    }

    public void setEndTimestamp(Long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public boolean hasEndTimestamp() {
        return endTimestamp != null;
    }

    public List<String> getSelectedFilterValues(WireDiagnosticLogField diagnosticLogField) {
        return selectedFilterValues.get(diagnosticLogField);
    }

    /**
     * Overwrites any earlier list for the same field.
     */
    public void putSelectedFilterValues(WireDiagnosticLogField diagnosticLogField, List<String> values) {
        selectedFilterValues.put(diagnosticLogField, values);
    }

    public Map<WireDiagnosticLogField, List<String>> getSelectedFilterValues() {
        return selectedFilterValues;
    }

    public void setSelectedFilterValues(Map<WireDiagnosticLogField, List<String>> selectedFilterValues) {
        this.selectedFilterValues = selectedFilterValues;
    }

    /**
     * Clears the shared map in place, so every holder of the reference sees it empty.
     */
    public void clearSelectedFilterValues() {
        this.selectedFilterValues.clear();
    }
}
