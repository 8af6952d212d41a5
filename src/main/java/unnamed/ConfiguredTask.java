/*
 * Captures the arguments of one ImageComposables.drawPainter call as a two-argument function:
 * invoke casts the first argument to UiComposer, ignores the second, ORs 1 into the stored flags
 * before ChangedFlags.update, and returns UnitMarker.INSTANCE.
 */
package unnamed;

public final class ConfiguredTask implements BinaryFunction {
   public final g28 owner;
   public final String name;
   public final db7 config;
   public final long timeoutMs;
   public final int flags;

   public ConfiguredTask(g28 owner, String name, db7 config, long timeoutMs, int flags) {
      super();
      this.owner = owner;
      this.name = name;
      this.config = config;
      this.timeoutMs = timeoutMs;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      UiComposer uiComposer = (UiComposer)composer;
      int updatedFlags = ChangedFlags.update(this.flags | 1);
      ImageComposables.drawPainter(this.owner, this.name, this.config, this.timeoutMs, uiComposer, updatedFlags);
      return UnitMarker.INSTANCE;
   }
}
