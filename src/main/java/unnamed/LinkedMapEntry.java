/*
 * An immutable key-value pair that also carries next and previous links, so entries can be chained
 * in a doubly linked list while being handed out as Map.Entry values.
 */
package unnamed;

import java.util.Map;

public final class LinkedMapEntry implements Map.Entry {
   public LinkedMapEntry next;
   public LinkedMapEntry previous;
   public final EventListener key;
   public final ObserverBinding value;

   public LinkedMapEntry(EventListener key, ObserverBinding value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         boolean equal;
         if (other instanceof LinkedMapEntry) {
            LinkedMapEntry entry = (LinkedMapEntry)other;
            // Keys compare by equals but values by identity, so entries whose values are equal but
            // distinct objects are unequal; equal entries share the value object and so hash
            // alike.
            if (this.key.equals(entry.key) && this.value == entry.value) {
               equal = true;
               return equal;
            }
         }

         equal = false;
         return equal;
      }
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final int hashCode() {
      // Key and value must both be non-null, or hashCode throws; equals also needs a non-null key.
      return this.key.hashCode() ^ this.value.hashCode();
   }

   @Override
   public final Object setValue(Object value) {
      // Entries cannot be changed through the Map.Entry view, which fits the final value field.
      throw new UnsupportedOperationException("An entry modification is not supported");
   }

   @Override
   public final String toString() {
      return this.key + "=" + this.value;
   }
}
