/*
 * Captures drawing arguments at construction and, when invoked with a composer and a change count,
 * replays them into DrawComposables.draw, returning UnitMarker.INSTANCE.
 */
package unnamed;

public final class DrawCallback implements BinaryFunction {
   public final Clock clock;
   public final db7 density;
   public final long position;
   public final float width;
   public final long color;
   public final boolean enabled;
   public final float alpha;
   public final int changed;

   public DrawCallback(Clock clock, db7 density, long position, float width, long color, int enabled, float alpha, int changed) {
      this.clock = clock;
      this.density = density;
      this.position = position;
      this.width = width;
      this.color = color;
      // The int enabled becomes a boolean where any nonzero value, such as 2 or -1, means true.
      boolean isEnabled;
      if (enabled != 0) {
         isEnabled = true;
      } else {
         isEnabled = false;
      }

      this.enabled = isEnabled;
      this.alpha = alpha;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      cg4 composer = (cg4) composerArg;
      ((Integer) changedArg).getClass();
      // The stored changed flags get their low bit set before ChangedFlags.update.
      int flags = ChangedFlags.update(this.changed | 1);
      byte enabledFlag;
      // draw takes the enabled flag as a number, so the boolean is turned back into 1 or 0.
      if (this.enabled) {
         enabledFlag = 1;
      } else {
         enabledFlag = 0;
      }

      DrawComposables.draw(this.clock, this.density, this.position, this.width, this.color, enabledFlag, this.alpha, composer, flags);
      return UnitMarker.INSTANCE;
   }
}
