/*
 * Thin subclass that passes a bounds source and an index straight to IndexedBounds.
 */
package unnamed;

public final class ScopedWrapper extends IndexedBounds {
   public ScopedWrapper(BoundsSource source, int index) {
      super(source, index);
   }
}
