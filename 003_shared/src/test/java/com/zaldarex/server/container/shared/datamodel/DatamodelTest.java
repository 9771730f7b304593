/*
 * Pins down the equality rules of the shared data model, which matter because these types serve as
 * hash map and set keys: ids, tokens and details compare by their key values, users by name alone.
 * It also checks that roles are found by their ids and that the lock check on an environment
 * depends on who holds the lock.
 */
package com.zaldarex.server.container.shared.datamodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class DatamodelTest {

    @Test
    public void idsAreEqualByValue() {
        assertEquals(new DomainId(5L), new DomainId(5L));
        assertEquals(new DomainId(5L).hashCode(), new DomainId(5L).hashCode());
        assertNotEquals(new DomainId(5L), new DomainId(6L));
        assertEquals(new DomainId(null), new DomainId(null));
        // The reference's logical identifier equals a plain DomainId built from the same number.
        assertEquals(new DomainId(5L), new DomainReference(5L, "a", null).getLogicalIdentifier());

        // Both constructors give equal ids with equal hash codes, and a different domain number or
        // environment name makes them unequal.
        assertEquals(new EnvironmentId(new DomainId(5L), "dev"), new EnvironmentId(5L, "dev"));
        assertEquals(new EnvironmentId(new DomainId(5L), "dev").hashCode(), new EnvironmentId(5L, "dev").hashCode());
        assertNotEquals(new EnvironmentId(5L, "dev"), new EnvironmentId(5L, "test"));
        assertNotEquals(new EnvironmentId(5L, "dev"), new EnvironmentId(6L, "dev"));

        Map<SecurityToken, String> sessions = new HashMap<>();
        sessions.put(new SecurityToken("abc"), "alice");
        assertEquals("alice", sessions.get(new SecurityToken("abc")));

        Map<DomainDetails, String> environments = new HashMap<>();
        environments.put(new DomainDetails(5L, "a"), "dev");
        // The entry is found under a different name, so only the number takes part in equals and
        // hashCode.
        assertEquals("dev", environments.get(new DomainDetails(5L, "renamed")));

        DomainReference domain = new DomainReference(5L, "a", null);
        Set<EnvironmentReference> references = new HashSet<>(Arrays.asList(
                new EnvironmentReference(domain, null, "dev"), new EnvironmentReference(new DomainReference(5L, "a", "x"), null, "dev")));
        // The two references differ only in the domain's third argument, yet make one set entry,
        // so that argument does not take part in their equality.
        assertEquals(1, references.size());
    }

    @Test
    public void usersAreEqualByName() {
        // Roles, even a null role set, are left out of equality, so both alices make one entry.
        Set<User> users = new HashSet<>(Arrays.asList(new User("alice", EnumSet.of(Role.USER)), new User("alice", null)));
        assertEquals(1, users.size());
        assertTrue(new User("bob", EnumSet.of(Role.SERVER_ADMIN)).hasRole(Role.SERVER_ADMIN));
        assertFalse(new User("bob", EnumSet.of(Role.USER)).hasRole(Role.SERVER_ADMIN));
    }

    @Test
    public void defaultUserHasNoRoles() {
        // One shared default user, named "no user", holding none of the roles.
        assertSame(User.DEFAULT_USER, User.getDefaultUser());
        assertEquals("no user", User.getDefaultUser().getName());
        for (Role role : Role.values()) {
            assertFalse(User.getDefaultUser().hasRole(role));
        }
    }

    @Test
    public void rolesAreFoundByTheirIds() {
        for (Role role : Role.values()) {
            assertSame(role, Role.fromString(role.getId()));
        }
        assertNull(Role.fromString("unknown"));
        assertNull(Role.fromString(""));
        assertNull(Role.fromString(null));
    }

    @Test
    public void environmentIsLockedByOtherUserOnlyWhenSomeoneElseHoldsTheLock() {
        User alice = new User("alice", Collections.<Role>emptySet());
        EnvironmentLock aliceLock = new EnvironmentLock("alice", 1000L, null, "testing");
        EnvironmentLock bobLock = new EnvironmentLock("bob", 1000L, 60000L, null);

        // No lock, or a lock held under the user's own name, is not locked by another user.
        assertFalse(alice.isEnvironmentLockedByOtherUser(new EnvironmentDetails("dev")));
        assertFalse(alice.isEnvironmentLockedByOtherUser(new EnvironmentDetails("dev", aliceLock)));
        assertTrue(alice.isEnvironmentLockedByOtherUser(new EnvironmentDetails("dev", bobLock)));
        // The default user's name differs from "alice", so alice's lock counts as held by someone
        // else.
        assertTrue(User.getDefaultUser().isEnvironmentLockedByOtherUser(new EnvironmentDetails("dev", aliceLock)));
    }
}
