package com.zaldarex.server.container.server.timing;

import java.util.Arrays;
import java.util.EmptyStackException;

/**
 * A primitive implementation of {@link java.util.Stack} for long values.
 */
public class PrimitiveLongStack
{

  /**
   * Slots 0..topOfStack hold live values; slots above it are stale and never read.
   */
  private long[] theArray;

  /**
   * Index of the top value, or -1 when the stack is empty.
   */
  private int topOfStack;

  private static final int DEFAULT_CAPACITY = 10;

  public PrimitiveLongStack()
  {
    this(DEFAULT_CAPACITY);
  }

  public PrimitiveLongStack(int initalCapacity)
  {
    theArray = new long[initalCapacity];
    topOfStack = -1;
  }

  public PrimitiveLongStack(PrimitiveLongStack source)
  {
    // Sizes the copy to exactly the source depth, so a copy of depth 3 gets capacity 3 and grows
    // on the next push.
    this(source.topOfStack == -1 ? DEFAULT_CAPACITY : source.topOfStack + 1);
    for (int k = 0; k <= source.topOfStack; k++)
      theArray[k] = source.theArray[k];
    topOfStack = source.topOfStack;
  }

  /**
   * Pushes a value, growing the backing array when it is full.
   */
  public final void push(long value)
  {
    // Grows only when full; a capacity of 10 becomes 20 on the eleventh push. A capacity of zero
    // would stay zero and overflow.
    if (topOfStack + 1 == theArray.length)
      doubleArray();
    theArray[++topOfStack] = value;
  }

  /**
   * @throws EmptyStackException if the stack is empty
   */
  public final long pop()
  {
    if (isEmpty())
      throw new EmptyStackException();
    return theArray[topOfStack--];
  }

  /**
   * @throws EmptyStackException if the stack is empty
   */
  public final long peek()
  {
    if (isEmpty())
      throw new EmptyStackException();
    return theArray[topOfStack];
  }

  public final boolean isEmpty()
  {
    return topOfStack == -1;
  }

  public final void makeEmpty()
  {
    // Only resets the index; old values stay in the array but are unreachable.
    topOfStack = -1;
  }

  public final int getDepth()
  {
    if (isEmpty())
      return 0;
    return topOfStack + 1;
  }


  private void doubleArray()
  {
    theArray = Arrays.copyOf(theArray, theArray.length * 2);
  }
}
