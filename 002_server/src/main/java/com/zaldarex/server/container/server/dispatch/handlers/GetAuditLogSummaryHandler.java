/*
 * Gives the totals and filter choices for the audit log view. It counts all entries matching the
 * action's filters, then adds the names of the audit actions from the audit service, sorted
 * alphabetically. It also adds the list of users, sorted with a placeholder user kept first, as
 * possible filter values.
 */
package com.zaldarex.server.container.server.dispatch.handlers;

import com.zaldarex.server.container.server.audit.AuditLogEntryQuery;
import com.zaldarex.server.container.server.audit.AuditService;
import com.zaldarex.server.container.server.dispatch.AuditLogHandlerUtils;
import com.zaldarex.server.container.server.dispatch.ContainerBaseHandler;
import com.zaldarex.server.container.shared.action.GetAuditLogSummaryAction;
import com.zaldarex.server.container.shared.action.GetAuditLogSummaryResult;
import com.zaldarex.server.container.shared.audit.AuditAction;
import com.zaldarex.server.container.shared.datamodel.Permission;
import com.zaldarex.server.container.shared.datamodel.WireAuditLogField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.customware.gwt.dispatch.server.ExecutionContext;
import net.customware.gwt.dispatch.shared.DispatchException;

public class GetAuditLogSummaryHandler extends ContainerBaseHandler<GetAuditLogSummaryAction, GetAuditLogSummaryResult> {

    /**
     * The user value that sortUsers puts at the top of the list instead of sorting it
     * alphabetically.
     */
    private final static String NO_USER_USERNAME = "no user";
    private final AuditService auditService;

    public GetAuditLogSummaryHandler(AuditService auditService) {
        this.auditService = auditService;
    }

    @Override
    public GetAuditLogSummaryResult execute(GetAuditLogSummaryAction action, ExecutionContext context)
            throws DispatchException {

        AuditLogEntryQuery query = AuditLogHandlerUtils.createQueryFromAction(action);
        // No start or length is set, so the count covers every matching entry.
        int entryCount = auditService.getAuditLogEntryCount(query);
        
        GetAuditLogSummaryResult result = new GetAuditLogSummaryResult(entryCount);
        
        List<AuditAction> actions = this.auditService.getActions();
        List<String> actionNames = new ArrayList<String>(actions.size());
        for (AuditAction act : actions) {
            actionNames.add(act.name());
        }
        // Action names are sorted alphabetically by constant name, not kept in the order the
        // service returns them.
        Collections.sort(actionNames);
        result.putPossibleFilterValues(WireAuditLogField.ACTION, actionNames);

        List<String> allUsers = new ArrayList<String>(this.auditService.getUsers());
        sortUsers(allUsers);
        result.putPossibleFilterValues(WireAuditLogField.USER, allUsers);

        return result;
    }

    /**
     * Removes the first occurrence of the placeholder, sorts the rest case-sensitively, and puts
     * the placeholder back at index 0 only if it was present. For example, [zoe, no user, adam]
     * becomes [no user, adam, zoe].
     */
    private void sortUsers(List<String> allUsers) {
        boolean emptyUserRemoved = allUsers.remove(NO_USER_USERNAME);
        Collections.sort(allUsers);
        if (emptyUserRemoved) {
            allUsers.add(0, NO_USER_USERNAME);
        }
    }

    @Override
    public Permission getRequiredPermission() {
        return Permission.AUDIT_LOG_VIEW;
    }

}
