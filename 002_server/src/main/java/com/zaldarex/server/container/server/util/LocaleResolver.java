package com.zaldarex.server.container.server.util;

import java.util.Locale;
import java.util.Map;

/**
 * Resolves a value by trimming the locale string one underscore-separated segment at a time.
 */
public class LocaleResolver {

  /**
   * Looks up a value in the argument {@link Map} by the provided {@link Locale}, it calls itself
   * recursively trying the falling back locales as necessary.
   * For example the locale 'hu_GR_PO' will try each of the following in sequence: 'hu_GR_PO',
   * 'hu_GR', 'hu', and '' until the value is found, if not found finally returns null.
   * @param map of locales to values to be looked up
   * @param locale to look up
   * @param <T> type of the values to be looked up
   * @return value
   */
  public static <T> T resolveLocale(Map<Locale, ? extends T> map, Locale locale) {
    T value = map.get(locale);
    if (value == null) {
      String localeString = locale.toString();

      // The root locale is the last fallback and ends the recursion.
      if (localeString.length() == 0) {
        return null;
      }

      int lastSeparator = localeString.lastIndexOf('_');
      if (lastSeparator == -1) {
        // A bare language such as "hu" falls back to the root locale.
        return resolveLocale(map, new Locale(""));
      }
      // For example "hu_GR_PO" becomes "hu_GR", then "hu".
      localeString = localeString.substring(0, lastSeparator);
      String[] parts = localeString.split("_", 3);
      return resolveLocale(map, new Locale(parts[0], parts.length > 1 ? parts[1] : "", parts.length > 2 ? parts[2] : ""));
    } else {
      return value;
    }
  }

}
