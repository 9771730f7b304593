package com.zaldarex.server.container.shared.datamodel;

/**
 * The fields of a diagnostic log entry on the wire, also used to name the log's filters.
 */
public enum WireDiagnosticLogField {
    /**
     * Client and server must be built from the same constant list.
     */
    LEVEL,
    CREATED,
    RECEIVED,
    TIME_OFFSET,
    SOURCE,
    LOGGER,
    MESSAGE,
    TRACEDATA,
    CONTEXT_DATA
}
