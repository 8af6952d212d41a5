/*
 * DirtyFlags subclass whose constructor only forwards the holder to its parent.
 */
package unnamed;

public final class PassThroughWrapper2 extends DirtyFlags {
  public PassThroughWrapper2(FlagsHolder holder) {
    super(holder);
  }
}
