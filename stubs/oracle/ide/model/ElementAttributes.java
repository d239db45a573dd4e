// Stand-in for the host IDE's API (oracle.ide.model.ElementAttributes); see README.md.
package oracle.ide.model;

import java.util.BitSet;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A set of int flags; nextMutableAttribute hands out flags that no other caller holds.
 */
public class ElementAttributes implements Attributes
{
  private static final AtomicInteger NEXT_ATTRIBUTE = new AtomicInteger();

  /** The element is the active one of its kind (drawn in bold). */
  public static final int ACTIVE = nextMutableAttribute();

  private final BitSet mFlags = new BitSet();

  public static int nextMutableAttribute()
  {
    return NEXT_ATTRIBUTE.getAndIncrement();
  }

  public synchronized boolean isSet(int attribute)
  {
    return mFlags.get(attribute);
  }

  public synchronized void set(int attribute)
  {
    mFlags.set(attribute);
  }
}
