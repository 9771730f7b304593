/*
 * Serves one page of activity-log entries to the client. It builds a query from the action's
 * filters and counts all matching entries before narrowing the query to the requested start and
 * length. It then turns each fetched entry into a map of display strings keyed by field name, plus
 * the entry's own context properties. The result also carries every context key seen on the page
 * and the possible values for the source type, source host and level filters.
 */
package com.zaldarex.server.container.server.dispatch.handlers;

import com.zaldarex.server.container.server.dispatch.ActivityLogHandlerUtils;
import com.zaldarex.server.container.server.dispatch.ContainerBaseHandler;
import com.zaldarex.server.container.server.logging.ActivityLogService;
import com.zaldarex.server.container.server.logging.orm.LogEntry;
import com.zaldarex.server.container.server.logging.orm.LogEntryQuery;
import com.zaldarex.server.container.server.nls.NLSResources;
import com.zaldarex.server.container.shared.action.GetActivityLogAction;
import com.zaldarex.server.container.shared.action.GetActivityLogResult;
import com.zaldarex.server.container.shared.datamodel.Permission;
import com.zaldarex.server.container.shared.datamodel.WireActivityLogField;
import com.zaldarex.vie.comms.i18n.LocaleThreadLocal;
import com.zaldarex.vie.comms.logger.Logger;
import com.zaldarex.vie.comms.util.Utils;
import com.ibm.icu.text.DateFormat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import net.customware.gwt.dispatch.server.ExecutionContext;
import net.customware.gwt.dispatch.shared.DispatchException;

public class GetActivityLogHandler extends ContainerBaseHandler<GetActivityLogAction, GetActivityLogResult> {

	private final ActivityLogService logService;

	public GetActivityLogHandler(ActivityLogService logService) {
		this.logService = logService;
	}

	@Override
	public GetActivityLogResult execute(GetActivityLogAction action, ExecutionContext context) throws DispatchException {
		int start = action.getStart();
		int length = action.getLength();

		LogEntryQuery query = ActivityLogHandlerUtils.createQueryFromAction(action);
		// The total is taken before start and length are set, so it covers every match and not
		// just the page. For example, 250 matches with start 100 and length 50 give a count of 250
		// with at most 50 entries.
		int logEntryCount = this.logService.getLogEntryCount(query);

		query.setStartIndex(start);
		query.setLength(length);
		List<LogEntry> entries = this.logService.getLogEntries(query);

		List<Map<String, String>> log = new ArrayList<Map<String, String>>();
		// Collects every context key found on any entry of the page, giving the set of extra keys
		// the entry maps may hold.
		Set<String> contextProperties = new HashSet<String>();
		createLogEntries(entries, log, contextProperties);
		GetActivityLogResult result = new GetActivityLogResult(logEntryCount, log, contextProperties);
		createFilterValues(result);
		return result;
	}

	/**
	 * Source types and hosts come from the log service and are sorted alphabetically. Levels are
	 * every constant of the logger's level enum in declaration order, unsorted.
	 */
	private void createFilterValues(GetActivityLogResult result) {
		// Sorting works on this new list, so the collection returned by the service is left in its
		// own order.
		List<String> allSourceTypes = new ArrayList<String>(this.logService.getSourceTypes());
		Collections.sort(allSourceTypes);
		result.putPossibleFilterValues(WireActivityLogField.SOURCE_TYPE, allSourceTypes);

		List<String> allSourceHosts = new ArrayList<String>(this.logService.getSourceHosts());
		Collections.sort(allSourceHosts);
		result.putPossibleFilterValues(WireActivityLogField.SOURCE_HOST, allSourceHosts);

		List<String> allLevels = new ArrayList<String>();
		for (Logger.LogEvent.Level level : Logger.LogEvent.Level.values()) {
			allLevels.add(level.name());
		}
		result.putPossibleFilterValues(WireActivityLogField.LEVEL, allLevels);
	}

	private void createLogEntries(List<LogEntry> entries, List<Map<String, String>> log,
			Set<String> contextProperties) {
		// Dates use the request thread's locale, or the JVM default when none is set. One ICU
		// formatter with a short date and medium time is built once and reused for all entries.
		Locale locale = LocaleThreadLocal.get();
		if (locale == null) {
			locale = Locale.getDefault();
		}
		DateFormat dateFormatter = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM, locale);
		for (LogEntry entry : entries) {
			Map<String, String> entryMap = new HashMap<String, String>();
			// The CREATED column holds two lines: the creation time, then the time the entry was
			// received, both read as epoch milliseconds.
			String dates = dateFormatter.format(new Date(entry.getCreated())) + "\n" //$NON-NLS-1$
					+ dateFormatter.format(new Date(entry.getReceived()));
			entryMap.put(WireActivityLogField.CREATED.name(), dates);
			entryMap.put(WireActivityLogField.LEVEL.name(), entry.getLevel());
			// The source column is a localized message from host and source-type display name,
			// with the source id added on a second line only when it is not empty.
			String msg = NLSResources.getInstance().get("getActivityLogHandler_hostSource", //$NON-NLS-1$
					entry.getSourceHost(), getSourceTypeDisplayName(entry.getSourceType()));
			StringBuilder source = new StringBuilder(msg);
			if (!Utils.isEmpty(entry.getSourceId())) {
				source.append("\n"); //$NON-NLS-1$
				source.append(entry.getSourceId());
			}
			entryMap.put(WireActivityLogField.SOURCE.name(), source.toString());
			entryMap.put(WireActivityLogField.MESSAGE.name(), entry.getMessage());

			Map<String, String> context = entry.getContext();
			// Context properties are copied after the fixed fields, so a context key equal to a
			// field name such as MESSAGE replaces that field's value in the map.
			for (Map.Entry<String, String> property : context.entrySet()) {
				entryMap.put(property.getKey(), property.getValue());
			}

			log.add(entryMap);
			contextProperties.addAll(context.keySet());
		}
	}

	/**
	 * Returns the fixed label "CICS" for the CTG_PROXY source type; any other value, including
	 * null, is returned unchanged.
	 */
	private String getSourceTypeDisplayName(String sourceType) {
		if (Logger.LogEvent.SourceType.CTG_PROXY.toString().equals(sourceType)) {
			return "CICS"; //$NON-NLS-1$
		}
		return sourceType;
	}

	@Override
	public Permission getRequiredPermission() {
		return Permission.ACTIVITY_LOG_VIEW;
	}

}
