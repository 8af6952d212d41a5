/*
 * Holds twelve captured values and, when invoked with a composer, passes all of them with that
 * composer to Defaults5.applyDefaults. The same call can therefore be run again later with exactly
 * the values the object was built with.
 */
package unnamed;

public final class ActionInvoker3 implements BinaryFunction {

   public final Density source;
   public final DeviceSyncKt store;
   public final Callback3 observer;
   public final boolean enabled;
   public final LayoutDirection2 handler;
   public final ExecutionContext context;
   public final StateHolder3 callback;
   public final boolean retry;
   public final SyncState2 config;
   public final Logger2 policy;
   public final int flags;
   public final short mode;

   public ActionInvoker3(int flags, int mode, SyncState2 config, LayoutDirection2 handler, ExecutionContext context, StateHolder3 callback, Logger2 policy, DeviceSyncKt store, Density source, Callback3 observer, boolean enabled, boolean retry) {
      this.source = source;
      this.store = store;
      this.observer = observer;
      this.enabled = enabled;
      this.handler = handler;
      this.context = context;
      this.callback = callback;
      this.retry = retry;
      this.config = config;
      this.policy = policy;
      this.flags = flags;
      // Only the low 16 bits of mode are kept, so 65537 is stored as 1 and 65535 becomes -1.
      this.mode = (short)mode;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      ((Integer)changed).intValue();
      // The lowest bit is always set before markChanged, so stored flags 4 are passed on as 5.
      Defaults5.applyDefaults(
         ChangedFlags.markChanged(this.flags | 1),
         this.mode,
         this.config,
         this.handler,
         this.context,
         this.callback,
         this.policy,
         composer,
         this.store,
         this.source,
         this.observer,
         this.enabled,
         this.retry
      );
      return UnitMarker.INSTANCE;
   }
}
