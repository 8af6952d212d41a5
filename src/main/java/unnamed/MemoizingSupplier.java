/*
 * Calls the wrapped supplier at most once and caches its result, using double-checked locking on a
 * private lock object. After the first successful get, delegate is replaced by the SENTINEL
 * marker, which signals that value is filled and drops the reference to the wrapped supplier.
 */
package unnamed;

public final class MemoizingSupplier implements Supplier2 {
   public static final ValueSupplier2 SENTINEL = new ValueSupplier2((byte)4);
   public Object value;
   public final Object lock = new Object();
   public volatile Supplier2 delegate;

   public MemoizingSupplier(Supplier2 delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object get() {
      if (this.delegate != SENTINEL) {
         synchronized (this.lock) {
            // Rechecked under the lock so that two threads racing past the first check still call
            // the delegate only once.
            if (this.delegate != SENTINEL) {
               Object result = this.value = this.delegate.get();
               // Writing the volatile delegate after value publishes value to threads that later
               // see SENTINEL without taking the lock.
               this.delegate = SENTINEL;
               return result;
            }
         }
      }

      return this.value;
   }

   @Override
   public final String toString() {
      Object temp = this.delegate;
      // Once the value is computed, the text shows the cached value instead of the delegate.
      if (temp == SENTINEL) {
         temp = "<supplier that returned " + this.value + ">";
      }

      return "Suppliers.memoize(" + temp + ")";
   }
}
