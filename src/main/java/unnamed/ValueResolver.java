/*
 * Maps a key to a PackedValue. The store's default key gives the cached value, or the fallback
 * while the cache is unset. Any other key gives its FloatState's packed value, and an unknown key
 * gives 0.
 */
package unnamed;

public final class ValueResolver extends LambdaBase implements Logger2 {
   public final StateStore source;
   public final long fallback;

   public ValueResolver(StateStore source, long fallback) {
      super(1);
      this.source = source;
      this.fallback = fallback;
   }

   @Override
   public final Object apply(Object key) {
      StateStore store = this.source;
      long value;
      if (Equality.areEqual(key, store.index.defaultKey())) {
         // the fallback is used while the cached value still holds the sentinel
         if (PackedValue.isUnset(store.cached, -9223372034707292160L)) {
            value = this.fallback;
         } else {
            value = store.cached;
         }
      } else {
         // Each value in the index map is a FloatState that holds a PackedValue.
         FloatState state = (FloatState)store.index.map.get(key);
         if (state != null) {
            value = ((PackedValue)state.getValue()).packed;
         } else {
            // A missing key gives 0, not the fallback, because the fallback applies only to the
            // default key.
            value = 0L;
         }
      }

      return new PackedValue(value);
   }
}
