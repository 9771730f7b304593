/*
 * Declares one method that returns a current time in milliseconds.
 */
package com.zaldarex.server.container.server.util;

public interface TimestampService {
  long currentTimeMillis();
}
