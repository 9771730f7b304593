/*
 * Checks that getRootCause follows the cause chain to its innermost exception, here two levels
 * down, and gives back an exception that has no cause.
 */
package com.zaldarex.server.container.shared.dispatch;

import static org.junit.Assert.assertSame;

import java.sql.SQLException;

import org.junit.Test;

public class ServerSideSQLExceptionTest {

    @Test
    public void rootCauseIsTheInnermostCause() {
        Exception root = new IllegalStateException("Connection refused");
        SQLException outer = new SQLException("Cannot create connection", new RuntimeException(root));
        assertSame(root, ServerSideSQLException.getRootCause(outer));

        SQLException alone = new SQLException("No suitable driver");
        assertSame(alone, ServerSideSQLException.getRootCause(alone));
    }
}
