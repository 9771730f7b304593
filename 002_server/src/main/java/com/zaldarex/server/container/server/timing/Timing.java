/*
 * Records nested wall-clock timings per thread: start pushes a nanoTime onto the current node or
 * onto a named child of it, and stop pops that time into the node's duration and count. Each
 * thread's root lives in a ThreadLocal, and the root's lastUsed marks the innermost open node.
 * Roots are also put in a shared map, so get can deep-copy every thread's tree and reset can empty
 * them. start and stop take the read lock so threads run side by side, while get and reset take
 * the write lock so they see no tree mid-update.
 */
package com.zaldarex.server.container.server.timing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Per-thread tree of named timers. Each thread's root is registered under its thread id, once and
 * again after each reset, so that get() can snapshot all threads.
 */
public class Timing
{

  /**
   * Maps a thread id to that thread's root; it is written under THREAD_DATA_STORE_LOCK because
   * many threads can hold the read lock at once.
   */
  private static Map<Long, TimingData> timingDataStore = new HashMap<>();

  private static final Object THREAD_DATA_STORE_LOCK = new Object();

  private static ReadWriteLock readWriteLock = new ReentrantReadWriteLock();

  private static AtomicBoolean enabled = new AtomicBoolean(false);

  public static void start(String uniqueId)
  {
    if (enabled.get())
    {
      readWriteLock.readLock().lock();
      try
      {
        long time = System.nanoTime();
        TimingData initialData = store.get();
        // The root's lastUsed is the innermost open node; for a fresh or reset root it is the root
        // itself.
        TimingData data = initialData.lastUsed;
        // A null name means this is the thread's untouched or reset root. Its first start names it
        // and registers it in the shared map.
        if (data.name != null)
        {
          // Starting the timer that is already current reuses its node and only pushes another
          // start time.
          if (!data.name.equals(uniqueId))
          {
            // Children are matched by name, so repeated calls with one id under the same parent
            // add to a single node.
            TimingData existingChild = findExistingChild(data, uniqueId);
            if (existingChild == null)
            {
              TimingData newChild = new TimingData();
              newChild.parent = data;
              data.children.add(newChild);
              data = newChild;
            }
            else
            {
              data = existingChild;
            }
          }
        }
        else
        {
          synchronized (THREAD_DATA_STORE_LOCK)
          {
            timingDataStore.put(Thread.currentThread().getId(), data);
          }
        }
        data.name = uniqueId;
        data.start.push(time);
        store.get().lastUsed = data;
      }
      finally
      {
        readWriteLock.readLock().unlock();
      }
    }
  }

  private static TimingData findExistingChild(TimingData data, String uniqueId)
  {
    for (TimingData child : data.children)
    {
      if (uniqueId.equals(child.name))
      {
        return child;
      }
    }
    return null;
  }

  public static void stop(String uniqueId)
  {
    if (enabled.get())
    {
      readWriteLock.readLock().lock();
      try
      {
        TimingData initialData = store.get();
        TimingData data = initialData.lastUsed;
        if (data == null)
        {
          return;
        }
        // A stop whose id does not match the current node is ignored.
        if (!uniqueId.equals(data.name))
        {
          return;
        }
        // The root has no parent, so its lastUsed stays on itself.
        if (data.parent != null)
        {
          initialData.lastUsed = data.parent;
        }
        long time = System.nanoTime();
        // Example: a start at 1,000 ns and a stop at 4,500 ns add 3,500 ns to duration and 1 to
        // count.
        data.duration += time - data.start.pop();
        data.count++;
      }
      finally
      {
        readWriteLock.readLock().unlock();
      }
    }
  }

  private static final ThreadLocal<TimingData> store = new ThreadLocal<TimingData>()
  {
    @Override
    protected TimingData initialValue()
    {
      TimingData d = new TimingData();
      d.lastUsed = d;
      return d;
    }
  };

  public static List<TimingData> get()
  {
    readWriteLock.writeLock().lock();
    try
    {
      List<TimingData> result = new ArrayList<>(timingDataStore.keySet().size());
      for (TimingData data : timingDataStore.values())
      {
        TimingData copy = data.deepCopy();
        result.add(copy);
      }
      return result;
    }
    finally
    {
      readWriteLock.writeLock().unlock();
    }
  }

  public static void reset()
  {
    // Every registered root is emptied in place under the write lock, so each thread's next start
    // names and registers its root again.
    readWriteLock.writeLock().lock();
    try
    {
      for (TimingData data : timingDataStore.values())
      {
        data.name = null;
        data.start.makeEmpty();
        data.duration = 0;
        data.count = 0;
        data.children.clear();
        data.lastUsed = data;
      }
      // Only the calling thread gets a new root; other threads keep their emptied roots, whose
      // null name makes their next start put them in this new map.
      timingDataStore = new HashMap<>();
      TimingData d = new TimingData();
      d.lastUsed = d;
      store.set(d);
    }
    finally
    {
      readWriteLock.writeLock().unlock();
    }
  }

  public static void setEnabled(boolean enabled)
  {
    Timing.enabled.set(enabled);
  }
}
