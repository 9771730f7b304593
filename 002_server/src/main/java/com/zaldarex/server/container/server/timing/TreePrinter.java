/*
 * Renders a snapshot from Timing.get as text, with one line per named node, each child below its
 * parent and two spaces of indent per ancestor.
 */
package com.zaldarex.server.container.server.timing;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TreePrinter
{
  public void printTree()
  {
    String toPrint = buildTree();
    System.out.println(toPrint);
  }

  public String buildTree()
  {
    StringBuilder builder = new StringBuilder();

    List<TimingData> data = Timing.get();
    for (TimingData timingData : data)
    {
      buildTree(builder, timingData);
    }
    return builder.toString();
  }

  private void buildTree(StringBuilder builder, TimingData timingData)
  {
    // Roots that were never started or were reset have no name and are skipped.
    if (timingData.name == null)
    {
      return;
    }
    String indent = buildIndent(timingData);
    long totalTime = TimeUnit.NANOSECONDS.toMillis(timingData.duration);
    long childTime = TimeUnit.NANOSECONDS.toMillis(buildChildrenTime(timingData));
    // Each value is cut to whole milliseconds before subtracting, e.g. 2,900,000 ns total with
    // 1,900,000 ns in children prints 2 ms total, 1 ms own and 1 ms child.
    long methodOnlyTime = totalTime - childTime;

    String line = String.format("%s%s - %d ms (%d ms, %d ms): %d times", indent, timingData.name, totalTime,
            methodOnlyTime, childTime, timingData.count);
    builder.append(line);
    builder.append('\n');

    for (TimingData data : timingData.children)
    {
      buildTree(builder, data);
    }
  }

  private long buildChildrenTime(TimingData timingData)
  {
    // Sums the durations of direct children only.
    long time = 0l;
    for (TimingData child : timingData.children)
    {
      time += child.duration;
    }
    return time;
  }

  private String buildIndent(TimingData timingData)
  {
    StringBuilder builder = new StringBuilder();
    // Works on the snapshot because deepCopy rebuilds the parent links.
    while (timingData.parent != null)
    {
      builder.append("  ");
      timingData = timingData.parent;
    }
    return builder.toString();
  }
}
