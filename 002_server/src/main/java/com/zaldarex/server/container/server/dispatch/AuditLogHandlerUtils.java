/*
 * Builds an AuditLogEntryQuery from an audit log query action. Selected action names are
 * translated into their database values through AuditAction.from, and names that cannot be
 * converted are logged and dropped. The user filter and the optional end time are passed through
 * unchanged.
 */
package com.zaldarex.server.container.server.dispatch;

import com.zaldarex.server.container.server.audit.AuditLogEntryQuery;
import com.zaldarex.server.container.shared.action.BaseAuditLogQueryAction;
import com.zaldarex.server.container.shared.audit.AuditAction;
import com.zaldarex.server.container.shared.datamodel.WireAuditLogField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

import net.customware.gwt.dispatch.shared.Result;

/**
 * Contains utilities for audit log handlers
 */
public class AuditLogHandlerUtils {
	/**
	 * Used only to report filter names that cannot be converted.
	 */
	private static final Logger LOG = Logger.getLogger(AuditLogHandlerUtils.class.getName());

	/**
	 * Construct an AuditLogEntryQuery from any Audit Log action
	 */
	public static AuditLogEntryQuery createQueryFromAction(BaseAuditLogQueryAction<? extends Result> action) {
		final long fromTime = action.getStartTimestamp();
		final List<String> actionFilterActions = action.getSelectedFilterValues(WireAuditLogField.ACTION);
		final List<String> filterActions;
		// A null selection becomes an immutable empty list. For non-null selections, each name is
		// converted on its own. With two selected names where one is unknown, the query gets a
		// one-element list and the unknown one is logged at SEVERE.
		if (actionFilterActions != null) {
			// Sized to the selection, which is the most entries the list can hold once unknown
			// names are skipped.
			filterActions = new ArrayList<>(actionFilterActions.size());
			for (String actionName : actionFilterActions) {
				final AuditAction auditAction = AuditAction.from(actionName);
				if (auditAction != null) {
					filterActions.add(auditAction.getDatabaseValue());
				} else {
					LOG.severe("Unable to convert " + actionName + " into an enum value for AuditAction. Filter for this will not be applied");
				}
			}
		} else {
			filterActions = Collections.emptyList();
		}
		// Unlike the action filter, the user filter is not checked for null or converted.
		final List<String> filterUsers = action.getSelectedFilterValues(WireAuditLogField.USER);
		AuditLogEntryQuery query;
		// An end time is passed only when the action reports one. Otherwise the three-argument
		// constructor is used.
		if (action.hasEndTimestamp()) {
			final Long endTimestamp = action.getEndTimestamp();
			query = new AuditLogEntryQuery(fromTime, endTimestamp, filterActions, filterUsers);
		} else {
			query = new AuditLogEntryQuery(fromTime, filterActions, filterUsers);
		}
		return query;
	}
}
