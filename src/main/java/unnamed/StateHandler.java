/*
 * Links a stored value to lifecycle events. At ordinal 2 it builds the value from the store
 * through the factory. At ordinal 3 it releases the value and clears it.
 */
package unnamed;

public final class StateHandler implements MessageHandler {
   public final Callback3 factory;
   public final ProviderHolder store;
   public final ResultHolder holder;


   public StateHandler(ProviderHolder store, ResultHolder holder, Callback3 factory) {
      this.store = store;
      this.holder = holder;
      this.factory = factory;
   }

   @Override
   public final void handle(SourceProvider source, LifecycleEvent event) {
      int ordinal = event.ordinal();
      ResultHolder holder = this.holder;
      // Only ordinals 2 and 3 are acted on; every other event is ignored.
      switch (ordinal) {
         case 2:
            holder.value = this.factory.create(this.store);
            return;
         case 3: {
            Releasable current = (Releasable)holder.value;
            // The value can be null if ordinal 3 comes without an earlier 2. Setting it to null
            // after release stops a repeated 3 from releasing it twice.
            if (current != null) {
               current.release();
            }
            holder.value = null;
            return;
         }
         default:
            return;
      }
   }
}
