package com.zaldarex.server.container.shared.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * @return A new list holding the function's result for each element, in the same order.
     */
    public static <F, T> List<T> transform(List<F> input, Function<? super F, ? extends T> function) {
        // The list is sized to the input up front. A null input throws NullPointerException.
        return transform(input, function, new ArrayList<T>(input.size()));
    }

    /**
     * @return A new set holding the function's result for each element.
     */
    public static <F, T> Set<T> transform(Set<F> input, Function<? super F, ? extends T> function) {
        // Results that are equal collapse into one, so the set can be smaller than the input. For
        // example, "a" and "b" both give length 1.
        return transform(input, function, new HashSet<T>());
    }

    /**
     * Adds the function's result for each element of the input to the output.
     *
     * @return The output collection
     */
    public static <F, T, C extends Collection<? super T>> C transform(Collection<? extends F> input,
                                                                      Function<? super F, ? extends T> function, C output) {
        // Results are added after anything the output already holds. The caller gets back the same
        // collection it passed in.
        for (F element : input) {
            output.add(function.apply(element));
        }
        return output;
    }

    /**
     * @return The elements' string forms with the separator between each two, e.g. "a, b" for the
     * elements "a" and "b" and the separator ", ".
     */
    public static String join(Collection<?> elements, String separator) {
        StringBuilder builder = new StringBuilder();
        // An empty collection gives "". Null elements are written as "null".
        for (Iterator<?> iterator = elements.iterator(); iterator.hasNext();) {
            builder.append(iterator.next());
            // The separator goes only between elements, never after the last.
            if (iterator.hasNext()) {
                builder.append(separator);
            }
        }
        return builder.toString();
    }
}
