/*
 * Management interface for TimingMBean, named by the standard MBean rule.
 */
package com.zaldarex.server.container.server.timing;

import java.util.List;

public interface TimingMBeanMBean
{
  String getAsString();

  List<TimingData> get();

  void outputToStdOut();

  void logToUtilLogging();

  void reset();

  void setEnabled(boolean enabled);
}
