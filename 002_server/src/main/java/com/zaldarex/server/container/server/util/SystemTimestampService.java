/*
 * Supplies the current time in milliseconds from System.currentTimeMillis.
 */
package com.zaldarex.server.container.server.util;

public class SystemTimestampService implements TimestampService {
  @Override
  public long currentTimeMillis() {
    return System.currentTimeMillis();
  }
}
