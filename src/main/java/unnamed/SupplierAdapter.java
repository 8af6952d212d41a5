package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One ClickAction (he4, its other name, where a caller casts to that) that picks its behaviour from kind. For each
 * kind, target and the invoke
 * argument must have the types cast in that case, or invoke throws ClassCastException.
 */
public final class SupplierAdapter implements ClickAction, he4 {
   public final byte kind;
   public final Object target;

   /**
    * The extra argument is not stored; it only makes a distinct constructor.
    */
   public SupplierAdapter(Object target, Object extra, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   public SupplierAdapter(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object arg) {
      byte kind = this.kind;
      int index = 0;
      Object result = null;
      Object target = this.target;
      switch (kind) {
         // Kind 7 (the LoRa screen's watcher count), the one a file of this version creates; the others wait in SupplierAdapter.2.java.
         default: {
            LoraBoardViewModel holder = (LoraBoardViewModel) target;
            MutableStateFlow counter = holder.counter;
            Object value;
            // Increment atomically, retrying until the swap succeeds.
            while (!counter.compareAndSet(value = counter.getValue(), ((Number) value).intValue() + 1)) {}
            return new NoOpDisposable();
         }
      }
   }
}
