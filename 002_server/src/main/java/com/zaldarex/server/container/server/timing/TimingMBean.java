/*
 * Management bean for the timing tool that reads snapshots, prints or logs the text tree from
 * TreePrinter, resets timers and switches recording, each by delegating to Timing.
 */
package com.zaldarex.server.container.server.timing;

import java.util.List;
import java.util.logging.Logger;

public class TimingMBean implements TimingMBeanMBean
{

  @Override
  public String getAsString()
  {
    TreePrinter printer = new TreePrinter();
    String output = printer.buildTree();
    return output;
  }

  @Override
  public List<TimingData> get()
  {
    List<TimingData> data = Timing.get();
    return data;
  }

  @Override
  public void outputToStdOut()
  {
    TreePrinter printer = new TreePrinter();
    printer.printTree();
  }

  @Override
  public void logToUtilLogging()
  {
    Logger logger = Logger.getLogger(TimingMBean.class.getName());
    TreePrinter printer = new TreePrinter();
    String output = printer.buildTree();
    // Logged at FINE, so the text appears only when this logger's level allows FINE.
    logger.fine(output);
  }

  @Override
  public void reset()
  {
    Timing.reset();
  }

  @Override
  public void setEnabled(boolean enabled)
  {
    Timing.setEnabled(enabled);
  }


}
