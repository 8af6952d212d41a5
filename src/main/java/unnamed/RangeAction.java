/*
 * Stores a range, a text and a handler, and draws them with ComposeUtils.renderRange when invoked
 * with a composer.
 */
package unnamed;

public final class RangeAction implements BinaryFunction {
   public final long start;
   public final long end;
   public final String text;
   public final Logger2 handler;

   public RangeAction(long start, long end, String text, Logger2 handler, int changed) {
      this.start = start;
      this.end = end;
      this.text = text;
      this.handler = handler;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Only the first argument is used and it must be a ComposeContext; the second is ignored.
      ComposeContext composer = (ComposeContext) first;
      int flags = ChangedFlags.updateChangedFlags(1);
      ComposeUtils.renderRange(this.start, this.end, this.text, this.handler, composer, flags);
      return UnitMarker.INSTANCE;
   }
}
