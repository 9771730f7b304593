/*
 * Base for audit-log queries with a start time, an optional end time and a map from audit field to
 * selected filter values. The map starts null here; setSelectedFilterValues or a subclass must set
 * it before the per-field get or put.
 */
package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.datamodel.WireAuditLogField;

import java.util.List;
import java.util.Map;

import net.customware.gwt.dispatch.shared.Result;

public abstract class BaseAuditLogQueryAction<R extends Result> extends BaseAction<R> {

    protected Map<WireAuditLogField, List<String>> selectedFilterValues;
    protected long startTimestamp;
    /**
     * A null end timestamp means the query has no end bound; hasEndTimestamp reports whether one
     * was set.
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

    /**
     * Returns null when no values were stored for the field.
     */
    public List<String> getSelectedFilterValues(WireAuditLogField auditLogField) {
        return selectedFilterValues.get(auditLogField);
    }

    public void putSelectedFilterValues(WireAuditLogField auditLogField, List<String> values) {
        selectedFilterValues.put(auditLogField, values);
    }

    public Map<WireAuditLogField, List<String>> getSelectedFilterValues() {
        return selectedFilterValues;
    }

    /**
     * Stores the given map itself, so later puts write into the caller's map.
     */
    public void setSelectedFilterValues(Map<WireAuditLogField, List<String>> selectedFilterValues) {
        this.selectedFilterValues = selectedFilterValues;
    }
}
