/*
 * Checks that each AuditAction is found again both by its enum name and by its database value, and
 * that unknown or null keys give null rather than throwing.
 */
package com.zaldarex.server.container.shared.audit;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class AuditActionTest {

    @Test
    public void actionsAreFoundByNameAndByDatabaseValue() {
        Set<String> databaseValues = new HashSet<>();
        for (AuditAction action : AuditAction.values()) {
            assertSame(action, AuditAction.from(action.name()));
            assertSame(action, AuditAction.getFromDatabaseValue(action.getDatabaseValue()));
            // HashSet.add returns false for a value already seen, so two actions sharing a
            // database value fail here, naming that value.
            assertTrue("duplicate database value " + action.getDatabaseValue(), databaseValues.add(action.getDatabaseValue()));
        }
        assertNull(AuditAction.from("NO_SUCH_ACTION"));
        assertNull(AuditAction.from(null));
        assertNull(AuditAction.getFromDatabaseValue("noSuchAction"));
        assertNull(AuditAction.getFromDatabaseValue(null));
    }
}
