/*
 * Holds a Dispatcher2 and three MultiTableInsertAdapter instances built with kinds 2, 3 and 4,
 * plus a static HolderCompanion named Companion.
 */
package unnamed;

public final class SharedStateHolder {
   public static final HolderCompanion Companion = new HolderCompanion();
   public final Dispatcher2 dispatcher;
   public final MultiTableInsertAdapter primary;
   public final MultiTableInsertAdapter secondary;
   public final MultiTableInsertAdapter tertiary;

   public SharedStateHolder(Dispatcher2 dispatcher) {
      this.dispatcher = dispatcher;
      this.primary = new MultiTableInsertAdapter((byte) 2);
      this.secondary = new MultiTableInsertAdapter((byte) 3);
      this.tertiary = new MultiTableInsertAdapter((byte) 4);
   }
}
