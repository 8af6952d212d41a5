/*
 * Pairs a fixed CacheSource with two volatile cache slots readable across threads.
 */
package unnamed;

public final class CacheHolder2 {
   public volatile LifecycleOwnerRef cachedState;
   public volatile KeysetPrimitive cachedValue;
   public final CacheSource source;

   public CacheHolder2(CacheSource source) {
      this.source = source;
   }
}
