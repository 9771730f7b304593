/*
 * Carries audit log entries as a list of maps, each from WireAuditLogField to that field's String
 * value. The list is fixed at construction and returned as stored, and it has no count.
 */
package com.zaldarex.server.container.shared.action;

import com.zaldarex.server.container.shared.datamodel.WireAuditLogField;

import java.util.List;
import java.util.Map;

import net.customware.gwt.dispatch.shared.Result;

public class GetAuditLogResult implements Result {

    private List<Map<WireAuditLogField, String>> log;

    GetAuditLogResult() {
    }

    public GetAuditLogResult(List<Map<WireAuditLogField, String>> log) {
        this.log = log;
    }

    public List<Map<WireAuditLogField, String>> getLog() {
        return log;
    }

}
