/*
 * Turns activity log and diagnostic log query actions into LogEntryQuery objects. Each method
 * reads the start time, the selected filter values and the optional end time from the action. It
 * fills the filter slots that the action type has no field for with a shared empty list. Every
 * query it builds passes true as the last argument.
 */
package com.zaldarex.server.container.server.dispatch;

import com.zaldarex.server.container.server.logging.orm.LogEntryQuery;
import com.zaldarex.server.container.shared.action.BaseActivityLogQueryAction;
import com.zaldarex.server.container.shared.action.BaseDiagnosticLogQueryAction;
import com.zaldarex.server.container.shared.datamodel.WireActivityLogField;
import com.zaldarex.server.container.shared.datamodel.WireDiagnosticLogField;

import java.util.Collections;
import java.util.List;

import net.customware.gwt.dispatch.shared.Result;

/**
 * Contains utilities for activity log handlers
 */
public class ActivityLogHandlerUtils {
    /**
     * A single immutable empty list, shared by every query built here, is passed for filter slots
     * that the action kind does not supply.
     */
    private static final List<String> EMPTY_STRING_LIST = Collections.emptyList();

    /**
     * Construct a LogEntryQuery from any Activity Log action
     */
    public static LogEntryQuery createQueryFromAction(BaseActivityLogQueryAction<? extends Result> action) {
        final long fromTime = action.getStartTimestamp();
        // The filter lists are taken from the action as they are. They are not copied or checked
        // for null.
        final List<String> filterLevels = action.getSelectedFilterValues(WireActivityLogField.LEVEL);
        final List<String> filterSourceTypes = action.getSelectedFilterValues(WireActivityLogField.SOURCE_TYPE);
        final List<String> filterSourceHosts = action.getSelectedFilterValues(WireActivityLogField.SOURCE_HOST);
        LogEntryQuery query;
        // The end timestamp is read only when hasEndTimestamp reports one. Otherwise the
        // constructor without an end time is used, and the other arguments keep the same order.
        if (action.hasEndTimestamp()) {
            final Long endTimestamp = action.getEndTimestamp();
            // Activity queries fill the first three filter slots with level, source type and
            // source host, and leave the fourth slot empty.
            query = new LogEntryQuery(fromTime, endTimestamp, filterLevels, filterSourceTypes, filterSourceHosts, EMPTY_STRING_LIST, true);
        } else {
            query = new LogEntryQuery(fromTime, filterLevels, filterSourceTypes, filterSourceHosts, EMPTY_STRING_LIST, true);
        }
        return query;
    }

    /**
     * Construct a LogEntryQuery from any Diagnostic Log action
     */
    public static LogEntryQuery createQueryFromAction(BaseDiagnosticLogQueryAction<? extends Result> action) {
        final long fromTime = action.getStartTimestamp();
        final List<String> filterLevels = action.getSelectedFilterValues(WireDiagnosticLogField.LEVEL);
        // A diagnostic action has only two filter fields, level and source.
        final List<String> filterSourceIds = action.getSelectedFilterValues(WireDiagnosticLogField.SOURCE);

        LogEntryQuery query;
        if (action.hasEndTimestamp()) {
            final Long endTimestamp = action.getEndTimestamp();
            // Diagnostic source ids take the slot that activity queries use for source types. Both
            // remaining slots get the empty list.
            query = new LogEntryQuery(fromTime, endTimestamp, filterLevels, filterSourceIds, EMPTY_STRING_LIST, EMPTY_STRING_LIST, true);
        } else {
            query = new LogEntryQuery(fromTime, filterLevels, filterSourceIds, EMPTY_STRING_LIST, EMPTY_STRING_LIST, true);
        }
        return query;
    }
}
