package unnamed;

import java.util.List;

/**
 * Stores the arguments of one ItemListScreen.itemRow call so they can be replayed later with a
 * composer passed in at that time.
 */
public final class ComposableCallWithInt implements BinaryFunction {
   public final List items;
   public final long timeMillis;
   public final boolean enabled;
   public final RowModifier style;
   public final Logger2 modifier;
   public final int flags;
   public final byte level;

   public ComposableCallWithInt(List items, long timeMillis, boolean enabled, RowModifier style, Logger2 modifier, int flags, int level) {
      this.items = items;
      this.timeMillis = timeMillis;
      this.enabled = enabled;
      this.style = style;
      this.modifier = modifier;
      this.flags = flags;
      // level is cast to byte, so only its low 8 bits are kept.
      this.level = (byte)level;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The low bit of flags is forced on before the update, and the changed argument goes unused.
      int updatedFlags = ChangedFlags.updateChangedFlags(this.flags | 1);
      ItemListScreen.itemRow(this.items, this.timeMillis, this.enabled, this.style, this.modifier, (ComposerHandle)composer, updatedFlags, this.level);
      return UnitMarker.INSTANCE;
   }
}
