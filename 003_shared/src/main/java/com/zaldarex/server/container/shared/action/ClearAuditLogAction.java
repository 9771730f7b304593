/*
 * User-initiated request with no fields of its own, answered by ClearAuditLogResult.
 */
package com.zaldarex.server.container.shared.action;

public class ClearAuditLogAction extends BaseUserAction<ClearAuditLogResult> {

}
