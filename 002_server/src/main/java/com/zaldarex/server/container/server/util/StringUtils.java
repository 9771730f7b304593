package com.zaldarex.server.container.server.util;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Scanner;

public class StringUtils {

  public static final String EMPTY = "";

  /**
   * Compares two strings lexicographically like {@link String#equals(Object)} but it ignores case
   * differences and accepts null values, null == null.
   * @param aString null or string
   * @param anotherString null or string
   * @param locale
   * @return true if the strings are the same or if both are null
   */
  public static boolean equalsIgnoreCase(String aString, String anotherString, Locale locale) {
    // This also covers two nulls, since null == null holds.
    if (aString == anotherString) return true;
    if (aString == null || anotherString == null) return false;
    // The caller's locale drives case folding; the result can differ between locales, as in
    // Turkish dotted and dotless i.
    return aString.toLowerCase(locale).equals(anotherString.toLowerCase(locale));
  }

  /**
   * A null element in the collection matches only a null quarry.
   */
  public static boolean containsCaseInsensitive(Iterable<String> collection, String quarry,
                                                Locale locale) {
    for (String aString : collection) {
      if (equalsIgnoreCase(aString, quarry, locale)) return true;
    }
    return false;
  }

  public static boolean isBlank(String value) {
    // Treats null, empty and whitespace-only strings as blank.
    return value == null || EMPTY.equals(value.trim());
  }

  public static String getInputStreamAsString(InputStream inputStream) {
    Scanner scanner = null;
    try {
      scanner = new Scanner(inputStream, StandardCharsets.UTF_8.name());
      // The pattern \A only matches at the start of input, so next() returns the whole stream as
      // one token. An empty stream makes next() throw NoSuchElementException.
      scanner.useDelimiter("\\A");
      return scanner.next();
    } finally {
      // Closing the scanner also closes the caller's input stream.
      if (scanner != null) scanner.close();
    }
  }
}
