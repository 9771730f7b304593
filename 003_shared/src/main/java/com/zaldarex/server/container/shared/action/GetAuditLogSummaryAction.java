/*
 * Asks for the audit summary; the constructor starts it with an empty filter map.
 */
package com.zaldarex.server.container.shared.action;

import java.util.HashMap;

public class GetAuditLogSummaryAction extends BaseAuditLogQueryAction<GetAuditLogSummaryResult> {

    public GetAuditLogSummaryAction() {
        this.selectedFilterValues = new HashMap<>();
    }

}
