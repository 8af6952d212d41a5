/*
 * Wraps a MapStorage whose values are either single objects or PendingQueue buckets that hold
 * several. takeFirst pops one value stored under the null key and keeps the single-or-bucket
 * shape. copyValues flattens every stored value, bucket contents included, into one new
 * PendingQueue.
 */
package unnamed;

public final class MultiValueMap {
   public final MapStorage map;

   public MultiValueMap(MapStorage map) {
      this.map = map;
   }

   /**
    * Removes and returns the first value under the null key, or returns null if there is none. A
    * bucket left with one element is replaced by that element, an emptied bucket removes the key,
    * and a plain value is removed and returned.
    */
   public static final Object takeFirst(MapStorage map) {
      Object v = map.get(null);
      if (v == null) {
         return null;
      }

      if (v instanceof PendingQueue) {
         PendingQueue bucket = (PendingQueue)v;
         Object result = Log2.removeFirst(bucket);
         result.getClass();
         if (bucket.isEmpty()) {
            map.remove(null);
         }

         if (bucket.size == 1) {
            map.set(null, bucket.first());
         }

         return result;
      } else {
         map.remove(null);
         return v;
      }
   }

   public static final PendingQueue copyValues(MapStorage map) {
      // An empty map returns the shared EMPTY queue rather than a new one.
      if (map.isEmpty()) {
         PendingQueue empty = EmptyCollection.EMPTY;
         empty.getClass();
         return empty;
      }

      PendingQueue result = new PendingQueue();
      Object[] values = map.values;
      long[] meta = map.metadata;
      int capacity = meta.length - 2;
      if (capacity >= 0) {
         int i = 0;

         // scans the metadata in groups of eight slots and collects the values of the full ones
         while (true) {
            long current = meta[i];
            if ((~current << 7 & current & -9187201950435737472L) != -9187201950435737472L) {
               // j is 8 for each group before index capacity and 7 for that last group: when i <
               // capacity, ~(i - capacity) is non-negative and the shift gives 0, but at i ==
               // capacity it is ~0, giving 1.
               int j = 8 - (~(i - capacity) >>> 31);

               for (int k = 0; k < j; k++) {
                  if ((255L & current) < 128L) {
                     Object value = values[(i << 3) + k];
                     if (value instanceof PendingQueue) {
                        result.addAll((PendingQueue)value);
                     } else {
                        value.getClass();
                        result.add(value);
                     }
                  }

                  current >>= 8;
               }

               if (j != 8) {
                  return result;
               }
            }

            if (i == capacity) {
               return result;
            }

            i++;
         }
      }

      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof MultiValueMap) {
         MapStorage otherMap = ((MultiValueMap)other).map;
         if (this.map.equals(otherMap)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.map.hashCode();
   }

   @Override
   public final String toString() {
      return "MultiValueMap(map=" + this.map + ")";
   }
}
