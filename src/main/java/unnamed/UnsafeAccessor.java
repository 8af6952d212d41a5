/*
 * A concrete UnsafeMemory that passes its Unsafe instance and mode byte straight to the parent.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeAccessor extends UnsafeMemory {
  public UnsafeAccessor(Unsafe unsafe, byte mode) {
    super(unsafe, mode);
  }
}
