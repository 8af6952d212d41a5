package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** Kotlin's lazy value: the initializer runs on the first read. */
public final class LazyValue implements Lazy {
   public static final Object UNSET = new Object();
   public volatile Object value;
   public volatile Function0 initializer;

   public LazyValue(Function0 initializer) {
      this.initializer = initializer;
      this.value = UNSET;
   }

   /**
    * The initializer is dropped after first use so what it holds can be collected; without
    * locking, two threads may both run it.
    */
   public final Object get() {
      Object result = this.value;
      if (result == UNSET) {
         Function0 initializer = this.initializer;
         if (initializer != null) {
            result = initializer.invoke();
            this.value = result;
            this.initializer = null;
         } else {
            result = this.value;
         }
      }

      return result;
   }

   @Override
   public final Object getValue() {
      return get();
   }

   @Override
   public final boolean isInitialized() {
      return this.value != UNSET;
   }
}
