package com.zaldarex.server.container.shared.utils;

/**
 * Turns an F into a T.
 */
public interface Function<F, T> {

    /**
     * transform calls this once per element, in the input's iteration order.
     */
    T apply(F input);

}
