/*
 * Serves one page of diagnostic log events to the client, with everything needed to show and
 * filter it. The filters in the action become a query, which is first used to count every matching
 * entry and then narrowed to the requested window to fetch the events themselves. Each event is
 * flattened into a string map keyed by field name, with its context data merged into the same map.
 * The result carries the total count, the page rows, the context keys seen on the page, and the
 * values the source and level filters can take.
 */
package com.zaldarex.server.container.server.dispatch.handlers;

import com.zaldarex.server.container.server.diagnosticlogging.DiagnosticLoggingService;
import com.zaldarex.server.container.server.dispatch.ActivityLogHandlerUtils;
import com.zaldarex.server.container.server.dispatch.ContainerBaseHandler;
import com.zaldarex.server.container.server.logging.orm.LogEntryQuery;
import com.zaldarex.server.container.shared.action.GetDiagnosticLogAction;
import com.zaldarex.server.container.shared.action.GetDiagnosticLogResult;
import com.zaldarex.server.container.shared.datamodel.Permission;
import com.zaldarex.server.container.shared.datamodel.WireDiagnosticLogField;
import com.zaldarex.vie.comms.i18n.LocaleThreadLocal;
import com.ibm.greenhat.logging.Level;
import com.ibm.greenhat.logging.impl.LogEvent;
import com.ibm.icu.text.DateFormat;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import net.customware.gwt.dispatch.server.ExecutionContext;
import net.customware.gwt.dispatch.shared.DispatchException;

public class GetDiagnosticLogHandler extends
    ContainerBaseHandler<GetDiagnosticLogAction, GetDiagnosticLogResult> {

  private final DiagnosticLoggingService logService;

  public GetDiagnosticLogHandler(DiagnosticLoggingService logService) {
    this.logService = logService;
  }

  @Override
  public GetDiagnosticLogResult execute(GetDiagnosticLogAction action, ExecutionContext context)
      throws DispatchException {
    int start = action.getStart();
    int length = action.getLength();

    // The same query object is used twice: once unbounded for the count, then with a start index
    // and length for the page.
    LogEntryQuery query =
        ActivityLogHandlerUtils.createQueryFromAction(action);
    // Get total size of log using the client filters
    int logEntryCount = logService.getLogEntryCount(query);

    query.setStartIndex(start);
    query.setLength(length);
    List<LogEvent> entries = logService.getLogEvents(query);
    // Create wire log
    List<Map<String, String>> log = new ArrayList<Map<String, String>>();
    Set<String> contextProperties = new HashSet<String>();
    createLogEntries(entries, log, contextProperties);
    GetDiagnosticLogResult result =
        new GetDiagnosticLogResult(logEntryCount, log, contextProperties);

    // Filter choices are added after the result is built and do not depend on the page or its
    // filters.
    createFilterValues(result);

    return result;
  }

  @Override
  public Permission getRequiredPermission() {
    return Permission.DIAGNOSTIC_LOG_VIEW;
  }

  private void createFilterValues(GetDiagnosticLogResult result) {
    result.putPossibleFilterValues(WireDiagnosticLogField.SOURCE, logService.getSourceIds());
    List<String> allLevels = new ArrayList<String>();
    // Every Level constant is offered, in declaration order, whether or not any fetched event has
    // that level.
    for (Level level : Level.values()) {
      allLevels.add(level.name());
    }
    result.putPossibleFilterValues(WireDiagnosticLogField.LEVEL, allLevels);
  }

  private void createLogEntries(List<LogEvent> entries, List<Map<String, String>> log,
      Set<String> contextProperties) {
    // One locale and one formatter serve the whole page; the JVM default is used when the thread
    // has no locale.
    Locale locale = LocaleThreadLocal.get();
    if (locale == null) {
      locale = Locale.getDefault();
    }
    // Created and received times are formatted with a short date and a medium time in that locale.
    DateFormat dateFormatter =
        DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM, locale);
    for (LogEvent entry : entries) {
      Map<String, String> entryMap = new HashMap<String, String>();
      entryMap.put(WireDiagnosticLogField.LEVEL.name(), entry.getLevel().name());
      entryMap.put(WireDiagnosticLogField.CREATED.name(),
          dateFormatter.format(new Date(entry.getTimestamp())));
      entryMap.put(WireDiagnosticLogField.RECEIVED.name(),
          dateFormatter.format(new Date(entry.getReceivedTimestamp())));
      // The remote offset in milliseconds is turned into its decimal string by concatenation.
      entryMap.put(WireDiagnosticLogField.TIME_OFFSET.name(), entry.getRemoteTimeOffsetMillis()
          + "");
      entryMap.put(WireDiagnosticLogField.LOGGER.name(), entry.getLoggerName());
      entryMap.put(WireDiagnosticLogField.MESSAGE.name(), entry.getMessage());
      String traceData = entry.getTraceData();
      // Null trace data is sent as an empty string so the client always gets a string for this
      // field.
      entryMap.put(WireDiagnosticLogField.TRACEDATA.name(), (traceData == null ? "" : traceData));
      entryMap.put(WireDiagnosticLogField.SOURCE.name(), entry.getSourceId());

      // Context entries are written after the fixed fields, so a context key equal to a field name
      // such as MESSAGE replaces that field's value in the row.
      Map<String, String> context = entry.getContextData();
      for (Map.Entry<String, String> property : context.entrySet()) {
        entryMap.put(property.getKey(), property.getValue());
      }
      log.add(entryMap);
      // The key set is the union across the page's events, so a row may lack a column that another
      // row has.
      contextProperties.addAll(context.keySet());
    }
  }
}
