/*
 * Pauses the current thread with Thread.sleep and propagates any interruption.
 */
package com.zaldarex.server.container.server.util;

public class SleepServiceImpl implements SleepService {
  @Override
  public void sleep(long ms) throws InterruptedException {
    Thread.sleep(ms);
  }
}
