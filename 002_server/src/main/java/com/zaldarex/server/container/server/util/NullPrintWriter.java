/*
 * Provides a PrintWriter that discards all output, because every byte it writes reaches an
 * OutputStream whose write does nothing.
 */
package com.zaldarex.server.container.server.util;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;

public class NullPrintWriter extends PrintWriter {

  public NullPrintWriter() {
    super(new NullServletOutputStream());
  }

  static class NullServletOutputStream extends OutputStream {

    @Override
    public void write(int b) throws IOException {
      // do nothing
    }

  }
}
