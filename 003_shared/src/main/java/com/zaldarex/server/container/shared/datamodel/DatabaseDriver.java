/*
 * The driver stored in WireResultsDatabaseDescriptor's driver field, one of five constants.
 */
package com.zaldarex.server.container.shared.datamodel;

public enum DatabaseDriver {
    MYSQL,
    ORACLE,
    SQLSERVERJTDS,
    DB2,
    SQLSERVER
}
