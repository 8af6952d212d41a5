package unnamed;

import javax.inject.Provider;

public final class LazyValue implements Provider, kotlin.Lazy<Object> {
   public static final Object UNSET = new Object();
   public volatile Object value;
   public volatile Provider initializer;

   public LazyValue(Provider initializer) {
      this.initializer = initializer;
      this.value = UNSET;
   }

   @Override
   public final Object get() {
      Object result = this.value;
      if (result == UNSET) {
         Provider initializer = this.initializer;
         if (initializer != null) {
            result = initializer.get();
            // The value is written before the initializer is cleared, so a caller that finds the
            // initializer null rereads a set value; clearing also drops the reference to the
            // initializer.
            this.value = result;
            this.initializer = null;
         } else {
            result = this.value;
         }
      }

      return result;
   }

   // Read as a Kotlin Lazy by its holders (CipherPair's ciphers, the camera pipe).
   @Override
   public final Object getValue() {
      return get();
   }

   @Override
   public final boolean isInitialized() {
      return this.value != UNSET;
   }
}
