/*
 * A bounded LinkedHashMap with String keys that runs in one of the two modes listed in the field
 * comment, chosen by constructor. Lookups and removals accept any Object, but a key that is not a
 * String, or a value not of the mode's value type, is answered as absent without reaching the
 * parent. Eviction happens through removeEldestEntry, which LinkedHashMap consults after each
 * insertion. Once size passes maxSize the eldest entry is dropped: in access order that is the
 * least recently used, and in insertion order the oldest added.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruMap extends LinkedHashMap {
   // 0: access-ordered, ValueRecord values, at most 2048 entries; 1: insertion-ordered, Long values, given maximum
   public final byte mode;
   public final short maxSize;

   public LruMap() {
      // Initial capacity 64, load factor 0.75 and access order true, so a get moves its entry to
      // the newest end and eviction takes the least recently used.
      super(64, 0.75F, true);
      this.mode = 0;
      this.maxSize = 2048;
   }

   public LruMap(int maxSize) {
      // False selects insertion order, so reads do not change which entry is evicted next.
      super(64, 0.75F, false);
      this.mode = 1;
      // The narrowing to short wraps values above 32767, so 40000 becomes -25536. With a negative
      // maximum, each insertion is followed by removal of the eldest entry, which leaves the map
      // with no entries.
      this.maxSize = (short)maxSize;
   }

   @Override
   public boolean containsKey(Object key) {
      boolean result;
      switch(this.mode) {
      case 0:
         // In both modes only String keys reach the parent; any other key reports false without
         // calling super.
         if (key instanceof String) {
            result = super.containsKey((String)key);
         } else {
            result = false;
         }
         break;
      default:
         if (key instanceof String) {
            result = super.containsKey((String)key);
         } else {
            result = false;
         }
         break;
      }

      return result;
   }

   @Override
   public final boolean containsValue(Object value) {
      boolean result;
      switch(this.mode) {
      case 0:
         // The value type checked depends on the mode: ValueRecord in mode 0 and Long otherwise,
         // so a value of the other mode's type reports false.
         if (value instanceof ValueRecord) {
            result = super.containsValue((ValueRecord)value);
         } else {
            result = false;
         }
         break;
      default:
         if (value instanceof Long) {
            result = super.containsValue((Long)value);
         } else {
            result = false;
         }
         break;
      }

      return result;
   }

   @Override
   public Object get(Object key) {
      Object result;
      switch(this.mode) {
      case 0:
         if (key instanceof String) {
            // In access order, super.get counts as an access and moves a found entry to the most
            // recent end.
            result = super.get((String)key);
         } else {
            result = null;
         }
         break;
      default:
         if (key instanceof String) {
            result = super.get((String)key);
         } else {
            result = null;
         }
         break;
      }

      return result;
   }

   @Override
   public final Object getOrDefault(Object key, Object defaultValue) {
      Object result;
      switch(this.mode) {
      case 0:
         if (key instanceof String) {
            // The default is cast to the mode's value type when the key is a String, so a default
            // of the wrong type throws ClassCastException; a null default passes the cast.
            result = super.getOrDefault((String)key, (ValueRecord)defaultValue);
         } else {
            // When the key is not a String, the default is returned uncast, whatever its type.
            result = defaultValue;
         }
         break;
      default:
         if (key instanceof String) {
            result = super.getOrDefault((String)key, (Long)defaultValue);
         } else {
            result = defaultValue;
         }
         break;
      }

      return result;
   }

   @Override
   public Object remove(Object key) {
      Object result;
      switch(this.mode) {
      case 0:
         if (key instanceof String) {
            result = super.remove((String)key);
         } else {
            result = null;
         }
         break;
      default:
         if (key instanceof String) {
            result = super.remove((String)key);
         } else {
            result = null;
         }
         break;
      }

      return result;
   }

   @Override
   public final boolean remove(Object key, Object value) {
      boolean result;
      switch(this.mode) {
      case 0:
         // The parent's conditional removal is asked only when both key and value have the mode's
         // types.
         if (key instanceof String && value instanceof ValueRecord) {
            result = super.remove((String)key, (ValueRecord)value);
         } else {
            result = false;
         }
         break;
      default:
         if (key instanceof String && value instanceof Long) {
            result = super.remove((String)key, (Long)value);
         } else {
            result = false;
         }
         break;
      }

      return result;
   }

   @Override
   public final boolean removeEldestEntry(Map.Entry eldest) {
      boolean result;
      switch(this.mode) {
      case 0:
         if (this.size() > this.maxSize) {
            result = true;
         } else {
            result = false;
         }
         break;
      default:
         if (this.size() > this.maxSize) {
            result = true;
         } else {
            result = false;
         }
         break;
      }

      return result;
   }
}
