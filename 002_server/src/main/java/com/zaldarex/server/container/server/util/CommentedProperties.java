package com.zaldarex.server.container.server.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.StringReader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

/**
 * Properties that keep the comments, blank lines and order of the text they were loaded from, so
 * that a file edited by hand keeps its comments when it is saved again. When stored, each loaded
 * property is written where it stood: as it was written if its value is unchanged, with its new
 * value if changed, and not at all if removed. Properties added since loading follow at the end,
 * in key order. The comments given to store are written only when nothing was loaded; otherwise
 * the loaded comments stand.
 */
public class CommentedProperties extends Properties {

  private static final long serialVersionUID = 1L;

  /**
   * The loaded text: one line for each comment or blank line, and one for each property together
   * with its continuation lines.
   */
  private final List<Line> lines = new ArrayList<Line>();

  /**
   * Serializable because Properties is, and the lines are part of this object's state.
   */
  private static class Line implements Serializable {

    private static final long serialVersionUID = 1L;

    /** The text as loaded, continuation lines separated by '\n'. */
    final String text;

    /** The key of the property, or null for a comment or blank line. */
    final String key;

    /** The value of the property as loaded. */
    final String value;

    Line(String text, String key, String value) {
      this.text = text;
      this.key = key;
      this.value = value;
    }
  }

  @Override
  public synchronized void load(Reader reader) throws IOException {
    BufferedReader in = new BufferedReader(reader);
    StringBuilder entry = null;
    String line;
    while ((line = in.readLine()) != null) {
      // The '\n' marks where each continuation line began, so writeLines can restore the original
      // line breaks.
      if (entry != null) {
        // a continuation line of the property before
        entry.append('\n').append(line);
      } else if (isCommentOrBlank(line)) {
        // The continuation check is skipped, so a comment ending in a backslash never joins the
        // next line, as in Properties.
        lines.add(new Line(line, null, null));
        continue;
      } else {
        entry = new StringBuilder(line);
      }
      // "a=1\" continues on the next line, while "a=1\\" ends with an escaped backslash and does
      // not.
      if (!isContinued(line)) {
        addProperty(entry.toString());
        entry = null;
      }
    }
    // A file that ends inside a continued property still keeps that property.
    if (entry != null) {
      addProperty(entry.toString());
    }
  }

  @Override
  public synchronized void store(Writer writer, String comments) throws IOException {
    // With nothing loaded, the standard format is written, including the comments header and date
    // line.
    if (lines.isEmpty()) {
      super.store(writer, comments);
      return;
    }
    BufferedWriter out = new BufferedWriter(writer);
    // A key loaded more than once is written once, where it first stood.
    Set<String> written = new HashSet<String>();
    for (Line line : lines) {
      if (line.key == null) {
        writeLines(out, line.text);
      } else {
        // A null value means the key was removed since loading, so its line is dropped.
        String value = getProperty(line.key);
        if (value != null && written.add(line.key)) {
          // An unchanged value keeps its original text, spacing, separator and line breaks. A
          // changed value is rewritten on a single line.
          writeLines(out, value.equals(line.value) ? line.text : format(line.key, value));
        }
      }
    }
    // The TreeSet sorts the keys added since loading, so they are written in key order.
    for (String key : new TreeSet<String>(stringPropertyNames())) {
      if (written.add(key)) {
        writeLines(out, format(key, getProperty(key)));
      }
    }
    // Flushed but not closed; the caller owns the writer.
    out.flush();
  }

  /**
   * Parses one property, with its continuation lines, as Properties does.
   */
  private void addProperty(String text) throws IOException {
    Properties parsed = new Properties();
    // Parsing with Properties itself gives the same keys, escapes and unicode handling as a plain
    // load.
    parsed.load(new StringReader(text));
    for (String key : parsed.stringPropertyNames()) {
      String value = parsed.getProperty(key);
      lines.add(new Line(text, key, value));
      put(key, value);
    }
  }

  private static boolean isCommentOrBlank(String line) {
    for (int i = 0; i < line.length(); i++) {
      char c = line.charAt(i);
      if (c != ' ' && c != '\t' && c != '\f') {
        // The first character that is not a space, tab or form feed decides: only '#' or '!' makes
        // a comment.
        return c == '#' || c == '!';
      }
    }
    // An empty line, or one with only whitespace, is blank.
    return true;
  }

  /**
   * A line continues on the next when it ends in an odd number of backslashes.
   */
  private static boolean isContinued(String line) {
    int backslashes = 0;
    for (int i = line.length() - 1; i >= 0 && line.charAt(i) == '\\'; i--) {
      backslashes++;
    }
    // Each backslash pair is an escaped backslash, so only an odd count leaves one to continue.
    // Three backslashes continue; four do not.
    return backslashes % 2 == 1;
  }

  private static void writeLines(BufferedWriter out, String text) throws IOException {
    // The -1 limit keeps trailing empty strings, so a continuation line that is empty is written
    // back.
    for (String line : text.split("\n", -1)) {
      out.write(line);
      out.newLine();
    }
  }

  private static String format(String key, String value) {
    return escape(key, true) + "=" + escape(value, false);
  }

  /**
   * Escapes a key or value as Properties does when storing to a writer.
   */
  private static String escape(String text, boolean isKey) {
    // Twice the length holds the worst case, where every character gains a backslash.
    StringBuilder escaped = new StringBuilder(text.length() * 2);
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      switch (c) {
        case ' ':
          // A space in a key would end the key, so every one is escaped. In a value only a leading
          // space is escaped, since loading would otherwise drop it.
          if (i == 0 || isKey) {
            escaped.append('\\');
          }
          escaped.append(c);
          break;
        case '\t':
          escaped.append("\\t");
          break;
        case '\n':
          escaped.append("\\n");
          break;
        case '\r':
          escaped.append("\\r");
          break;
        case '\f':
          escaped.append("\\f");
          break;
        case '=':
        case ':':
        case '#':
        case '!':
        case '\\':
          // '=' and ':' would end a key. '#' and '!' are escaped so a line starting with them is
          // not read back as a comment.
          escaped.append('\\').append(c);
          break;
        default:
          escaped.append(c);
      }
    }
    return escaped.toString();
  }
}
