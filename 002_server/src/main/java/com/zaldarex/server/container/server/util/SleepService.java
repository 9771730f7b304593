/*
 * Declares an interruptible pause of the given number of milliseconds.
 */
package com.zaldarex.server.container.server.util;

public interface SleepService {
  void sleep(long ms) throws InterruptedException;
}
