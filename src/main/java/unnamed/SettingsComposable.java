/*
 * Holds the arguments of one toggle action button so the composer can call it again: each invoke
 * replays the stored label, icon, selection, toggle callback and enabled flag into
 * CallScreenKt.ToggleActionButton.
 */
package unnamed;

public final class SettingsComposable implements BinaryFunction {
   public final String label;
   public final IconGraphic icon;
   public final boolean selected;
   public final Logger2 onToggle;
   public final boolean enabled;
   public final byte defaults;

   public SettingsComposable(String label, IconGraphic icon, boolean selected, Logger2 onToggle, boolean enabled, int changed, int defaults) {
      this.label = label;
      this.icon = icon;
      this.selected = selected;
      this.onToggle = onToggle;
      this.enabled = enabled;
      // Narrowed to a byte, so values outside -128 to 127 wrap, e.g. 256 becomes 0.
      this.defaults = (byte) defaults;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      ComposerHandle composer = (ComposerHandle) arg1;
      // The flags are rebuilt from 1 on every call instead of reusing those from the first
      // composition.
      int changed = ChangedFlags.changedFlags(1);
      CallScreenKt.ToggleActionButton(this.label, this.icon, this.selected, this.onToggle, this.enabled, composer, changed, this.defaults);
      return UnitMarker.INSTANCE;
   }
}
