/*
 * Holds one shared constant for the undefined language code.
 */
package com.zaldarex.server.container.shared;

public class LanguageConstants {
    public static final String UNDEFINED_LANGUAGE = "und";

}
