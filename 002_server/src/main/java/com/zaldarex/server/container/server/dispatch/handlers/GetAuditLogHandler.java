/*
 * Serves one page of audit-log entries converted for display. A query built from the action is
 * narrowed to the requested start and length. Each stored entry then becomes a map from audit
 * field to string. The level and source logger are translated through localized resources, and a
 * stored action value is mapped back to its enum name when known. The timestamp is formatted in
 * the thread's locale, and the description is rebuilt from a message key and inserts. Entries
 * whose logger name cannot be resolved are logged and left out, so a page can hold fewer entries
 * than the requested length.
 */
package com.zaldarex.server.container.server.dispatch.handlers;

import com.zaldarex.server.container.server.audit.AuditLogEntryQuery;
import com.zaldarex.server.container.server.audit.AuditService;
import com.zaldarex.server.container.server.audit.LoggerName;
import com.zaldarex.server.container.server.audit.orm.HibernateAuditEntry;
import com.zaldarex.server.container.server.dispatch.AuditLogHandlerUtils;
import com.zaldarex.server.container.server.dispatch.ContainerBaseHandler;
import com.zaldarex.server.container.server.nls.NLSResources;
import com.zaldarex.server.container.shared.action.GetAuditLogAction;
import com.zaldarex.server.container.shared.action.GetAuditLogResult;
import com.zaldarex.server.container.shared.audit.AuditAction;
import com.zaldarex.server.container.shared.datamodel.Permission;
import com.zaldarex.server.container.shared.datamodel.WireAuditLogField;
import com.zaldarex.vie.comms.i18n.LocaleThreadLocal;
import com.ibm.icu.text.DateFormat;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.logging.Logger;

import net.customware.gwt.dispatch.server.ExecutionContext;
import net.customware.gwt.dispatch.shared.DispatchException;

public class GetAuditLogHandler extends ContainerBaseHandler<GetAuditLogAction, GetAuditLogResult> {

    private final static Logger LOG = Logger.getLogger(GetAuditLogHandler.class.getName());
    
    private final AuditService auditService;
    /**
     * Fetched once for the class and shared by every instance and by loggerName.
     */
    private final static NLSResources nlsResources = NLSResources.getInstance();

    public GetAuditLogHandler(AuditService auditService) {
        this.auditService = auditService;
    }

    @Override
    public GetAuditLogResult execute(GetAuditLogAction action, ExecutionContext context) throws DispatchException {
        int start = action.getStart();
        int length = action.getLength();
        
        AuditLogEntryQuery query = AuditLogHandlerUtils.createQueryFromAction(action);
        // No total is computed here; the summary handler counts with a query built the same way.
        query.setStartIndex(start);
        query.setLength(length);

        List<HibernateAuditEntry> entries = auditService.getAuditLogEntries(query);

        // Dates use the request thread's locale, or the JVM default when none is set; one
        // formatter serves the whole page.
        Locale locale = LocaleThreadLocal.get();
        if (locale == null) {
            locale = Locale.getDefault();
        }
        DateFormat dateFormatter = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM, locale);

        List<Map<WireAuditLogField, String>> log = new ArrayList<Map<WireAuditLogField, String>>();

        for (HibernateAuditEntry entry : entries) {
            
            // Null means the stored name was null or unknown to LoggerName; such an entry is
            // logged as severe and skipped rather than failing the page.
            String loggerName = loggerName(entry.getLoggerName());
            if (loggerName == null) {
                LOG.severe("Unable to add entry: " + entry + " because loggerName is null, skipping");
                continue;
            }

            /** 
             * Attempt to convert from what we stored in the DB to the value
             * the UI uses.
             */
            AuditAction auditAction = AuditAction.getFromDatabaseValue(entry.getAction());
            // Starts from the raw stored string, so an action value the enum does not recognize is
            // still shown as stored; a recognized one is replaced by its constant name.
            String auditActionName = entry.getAction();
            if(auditAction != null){
                auditActionName = auditAction.name();
            }
            
            HashMap<WireAuditLogField, String> entryMap = new HashMap<WireAuditLogField, String>();
            entryMap.put(WireAuditLogField.LEVEL, levelName(entry.getLevel()));
            entryMap.put(WireAuditLogField.ACTION, auditActionName);
            entryMap.put(WireAuditLogField.DATETIME, dateFormatter.format(new Date(entry.getMillis())));
            entryMap.put(WireAuditLogField.SOURCE, loggerName);

            String translatedMessage;
            String messageKey = entry.getMessageKey();
            try {
				// With a key, the description is the localized message with the stored inserts.
				// The cast passes the inserts as the varargs array itself rather than as a single
				// argument.
				if (messageKey != null) {
					translatedMessage = nlsResources.get(messageKey, (Object[]) entry.getInserts());
				} else {
				    // no key, so just use whatever message they left us with.
					translatedMessage = entry.getMessage();
				}
			} catch (MissingResourceException ex) {
				// A key missing from the resources falls back to the plain stored message instead
				// of failing the page.
				translatedMessage = entry.getMessage();
            }
                                
            entryMap.put(WireAuditLogField.DESCRIPTION, translatedMessage);
            // User, domain and environment are copied as stored and may be null.
            entryMap.put(WireAuditLogField.USER, entry.getUser());
            entryMap.put(WireAuditLogField.DOMAIN, entry.getDomain());
            entryMap.put(WireAuditLogField.ENVIRONMENT, entry.getEnvironment());
            log.add(entryMap);
        }

        return new GetAuditLogResult(log);
    }

    /**
     * Returns null for a null or unknown name. Each constant listed in the switch gets its
     * localized label; for example, Domains gives the text for key auditLog_Source_domains. Any
     * constant not listed keeps its enum name.
     */
    private String loggerName(String loggerName) {
        if (loggerName == null) {
            return null;
        }
        
        LoggerName name = LoggerName.fromLoggerName(loggerName);
        if (name == null) {
            return null;
        }
                
        String displayValue = name.name();
        switch (name) {
        case AuditLog:
            displayValue = nlsResources.get("auditLog_Source_auditLog");
            break;
        case Domains:
            displayValue = nlsResources.get("auditLog_Source_domains");
            break;
        case Licensing:
            displayValue = nlsResources.get("auditLog_Source_licensing");
            break;
        case Proxies:
            displayValue = nlsResources.get("auditLog_Source_proxies");
            break;
        case Scheduling:
            displayValue = nlsResources.get("auditLog_Source_scheduling");
            break;
        case Security:
            displayValue = nlsResources.get("auditLog_Source_security");
            break;
        case SecurityEnablement:
            displayValue = nlsResources.get("auditLog_Source_securityEnablement");
            break;
        case Server:
            displayValue = nlsResources.get("auditLog_Source_server");
            break;
        case VIE:
            displayValue = nlsResources.get("auditLog_Source_vie");
            break;
        case Migration:
            displayValue = nlsResources.get("auditLog_Source_migration");
            break;
        default:
            break;
        }
        return displayValue;
    }

    /**
     * Maps a null level to an empty string. Only the exact, case-sensitive strings "SEVERE" and
     * "WARNING" get their own labels; any other value, such as "INFO" or "severe", is shown as
     * information.
     */
    private String levelName(String level) {
        if (level == null) {
            return "";
        }
        if ("SEVERE".equals(level)) {
            return NLSResources.getInstance().get("getAuditLogHandler_severe");
        }
        if ("WARNING".equals(level)) {
            return NLSResources.getInstance().get("getAuditLogHandler_warning");
        }
        return NLSResources.getInstance().get("getAuditLogHandler_information");
    }

    @Override
    public Permission getRequiredPermission() {
        return Permission.AUDIT_LOG_VIEW;
    }

}
