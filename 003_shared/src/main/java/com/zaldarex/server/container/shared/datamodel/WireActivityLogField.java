package com.zaldarex.server.container.shared.datamodel;

/**
 * The fields of an activity log entry on the wire, also used to name the log's filters.
 */
public enum WireActivityLogField {
    /**
     * Client and server must be built from the same constant list.
     */
    CREATED,
    LEVEL,
    SOURCE,
    SOURCE_TYPE,
    SOURCE_HOST,
    MESSAGE
}
