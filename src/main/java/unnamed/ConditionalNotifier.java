/*
 * An fe4 whose tick passes UnitMarker.INSTANCE to listener.contains when shouldNotify was set at
 * construction, and returns that marker either way.
 */
package unnamed;

public final class ConditionalNotifier implements fe4 {
   public final boolean shouldNotify;
   public final ValueStore listener;


   public ConditionalNotifier(boolean notify, ValueStore handler) {
      super();
      this.shouldNotify = notify;
      this.listener = handler;
   }

   @Override
   public final Object tick() {
      Object result = UnitMarker.INSTANCE;
      if (this.shouldNotify) {
         this.listener.contains(result);
      }

      return result;
   }
}
