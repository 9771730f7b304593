/*
 * One node of a thread's timer tree, holding its name, a stack of open start times, summed
 * nanoseconds, the number of stops, children and parent. Only a root's lastUsed is read.
 */
package com.zaldarex.server.container.server.timing;

import java.util.ArrayList;
import java.util.List;

public class TimingData
{

  String name;

  PrimitiveLongStack start = new PrimitiveLongStack();
  long duration;
  long count;

  List<TimingData> children = new ArrayList<>();

  TimingData parent;

  TimingData lastUsed;

  /**
   * Copies the subtree recursively, links each copied child to its new parent and leaves lastUsed
   * null.
   */
  TimingData deepCopy()
  {
    TimingData data = new TimingData();
    data.name = name;
    data.start = new PrimitiveLongStack(start);
    data.duration = duration;
    data.count = count;
    data.lastUsed = null;
    for (TimingData child : children)
    {
      data.children.add(child.deepCopy());
    }
    for (TimingData child : data.children)
    {
      child.parent = data;
    }
    return data;
  }

  @Override
  public String toString()
  {
    return "TimingData [name=" + name + ", start=" + start + ", duration=" + duration + ", count=" + count + "]";
  }


}
