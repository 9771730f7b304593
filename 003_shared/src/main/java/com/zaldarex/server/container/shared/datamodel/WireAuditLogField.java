package com.zaldarex.server.container.shared.datamodel;

/**
 * The fields of an audit log entry on the wire, also used to name the log's filters.
 */
public enum WireAuditLogField {
    /**
     * Client and server must be built from the same constant list.
     */
    LEVEL,
    ACTION,
    DATETIME,
    SOURCE,
    DESCRIPTION,
    USER,
    DOMAIN,
    ENVIRONMENT
}
