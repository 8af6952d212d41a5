package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Base for read-only map views that build their map once on demand and use it for equality,
 * hashing and text. Subclasses supply computeMap and computeKeySet.
 */
public abstract class LazyMapView {
   public transient Collection valuesView;
   public transient Map cachedMap;
   public transient Set keySetView;

   public LazyMapView() {}

   /**
    * The cache is not synchronized, so concurrent first calls may each compute a map and the last
    * one wins. The transient fields are left out of Java serialization.
    */
   public final Map getMap() {
      Map map = this.cachedMap;
      if (map == null) {
         map = this.computeMap();
         this.cachedMap = map;
      }

      return map;
   }

   public abstract Map computeMap();

   public abstract Set computeKeySet();

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         // A plain Map never equals a LazyMapView; only another LazyMapView whose map is equal
         // does.
         return other instanceof LazyMapView ? this.getMap().equals(((LazyMapView)other).getMap()) : false;
      }
   }

   @Override
   public final int hashCode() {
      return this.getMap().hashCode();
   }

   @Override
   public final String toString() {
      return this.getMap().toString();
   }

   public LazyMapView(int ignored) {}
}
