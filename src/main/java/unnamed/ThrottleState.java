package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ThrottleState {
   public final c38 value;
   public final boolean isEnabled;
   public final AtomicReference pending;

   /**
    * pending starts null and value starts at 0. isEnabled is fixed for the object's life.
    */
   public ThrottleState(boolean isEnabled) {
      this.isEnabled = isEnabled;
      this.pending = new AtomicReference((Object)null);
      this.value = new c38(0.0F);
   }
}
