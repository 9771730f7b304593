package com.zaldarex.server.container.server.util;

public final class ExceptionUtils {

  /**
   * Returns an exception message along with all the childrens' messages.
   *
   * Goes through all the exception children and apply getString (that avoids
   * any NullPointerException to fill the console with un-useful information)
   * If the children has a null message it is omitted.
   * @param t - Exception to be printed
   * @return string ready to print with all the exception information
   */
  public static String throwableToString(Throwable t) {

    String msg = getString(t);
    // The top-level message comes from getString even when null, but causes with a null message
    // are skipped, so a cause-side NPE with no message is dropped.
    Throwable cause = t.getCause();

    while (cause != null) {
      if (cause.getMessage() != null) {
        msg = msg + "\n" + getString(cause);
      }
      cause = cause.getCause();
    }

    return msg;
  }

  private static String getString(Throwable t) {

    if (t instanceof NullPointerException) {
      // Only the topmost stack frame is used; an NPE the JVM throws without a stack trace has none.
      if (t.getStackTrace().length == 0) {
        return "NPE";
      }
      String msg = "NPE in " + t.getStackTrace()[0].getClassName() + ":" + t.getStackTrace()[0].getMethodName() ;
      // A line number of zero or below means it is unknown or native, so it is left out.
      if (t.getStackTrace()[0].getLineNumber() > 0) {
        msg +=  " (" + t.getStackTrace()[0].getLineNumber()+ ").";
      }
      return msg;
    } else {
      return t.getMessage();
    }

  }

}
