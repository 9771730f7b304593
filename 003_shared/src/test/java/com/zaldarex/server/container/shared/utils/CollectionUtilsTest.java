/*
 * Checks that transform keeps list order, lets a set merge equal results, and appends to a given
 * collection and returns it. It also checks that join puts the separator only between elements.
 */
package com.zaldarex.server.container.shared.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class CollectionUtilsTest {

    private static final Function<String, Integer> LENGTH = new Function<String, Integer>() {
        @Override
        public Integer apply(String input) {
            return input.length();
        }
    };

    @Test
    public void transformKeepsTheKindOfCollection() {
        List<Integer> lengths = CollectionUtils.transform(Arrays.asList("a", "abc", "ab"), LENGTH);
        assertEquals(Arrays.asList(1, 3, 2), lengths);

        // "a" and "b" both have length 1, so three inputs give a set of two values.
        Set<Integer> distinctLengths = CollectionUtils.transform(new HashSet<>(Arrays.asList("a", "b", "abc")), LENGTH);
        assertEquals(new HashSet<>(Arrays.asList(1, 3)), distinctLengths);

        List<Object> target = new LinkedList<>();
        target.add("existing");
        // The three-argument form adds after the existing content and returns the very collection
        // passed in, not a copy.
        assertSame(target, CollectionUtils.transform(Arrays.asList("ab"), LENGTH, target));
        assertEquals(Arrays.<Object>asList("existing", 2), target);

        assertEquals(Collections.emptyList(), CollectionUtils.transform(new ArrayList<String>(), LENGTH));
    }

    @Test
    public void joinPutsTheSeparatorBetweenElements() {
        // Backslash and colon pass through as they are, since join does no escaping.
        assertEquals("\\ / :", CollectionUtils.join(Arrays.asList("\\", "/", ":"), " "));
        assertEquals("one", CollectionUtils.join(Collections.singleton("one"), ";\n"));
        assertEquals("", CollectionUtils.join(Collections.emptyList(), ", "));
    }
}
