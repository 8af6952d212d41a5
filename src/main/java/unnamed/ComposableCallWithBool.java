/*
 * Stores the arguments of one DiagnosticsScreen.knownRow call so they can be replayed later with a
 * composer passed in at that time.
 */
package unnamed;

public final class ComposableCallWithBool implements BinaryFunction {
   public final PeerInfo content;
   public final long timeMillis;
   public final boolean enabled;
   public final boolean reverse;
   public final RowModifier modifier;
   public final boolean flag;
   public final short level;
   public final byte mode;

   public ComposableCallWithBool(PeerInfo content, long timeMillis, boolean enabled, boolean reverse, RowModifier modifier, boolean flag, int level, int mode) {
      this.content = content;
      this.timeMillis = timeMillis;
      this.enabled = enabled;
      this.reverse = reverse;
      this.modifier = modifier;
      this.flag = flag;
      // Narrowing casts keep only the low 16 bits of level and the low 8 bits of mode; for
      // example, a mode of 300 is stored as 44.
      this.level = (short)level;
      this.mode = (byte)mode;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The low bit of level is forced on before the flags are updated; the changed argument is
      // ignored, and mode is passed through as stored.
      int updatedFlags = ChangedFlags.updateChangedFlags(this.level | 1);
      DiagnosticsScreen.knownRow(this.content, this.timeMillis, this.enabled, this.reverse, this.modifier, this.flag, (ComposerHandle)composer, updatedFlags, this.mode);
      return UnitMarker.INSTANCE;
   }
}
