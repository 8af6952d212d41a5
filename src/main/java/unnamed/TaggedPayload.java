/*
 * Holds a named byte payload with its FloatPoint entries, the PayloadFormat it belongs to, and a
 * lazily created map of extra attributes keyed by ResultMetadataType.
 */
package unnamed;

import java.util.EnumMap;
import java.util.Map;

public final class TaggedPayload {
   public final String name;
   public final byte[] data;
   public FloatPoint[] entries;
   public final PayloadFormat parent;
   public Map attributes;

   public TaggedPayload(String name, byte[] label, FloatPoint[] amount, PayloadFormat year) {
      System.currentTimeMillis();
      this(name, label, amount, year, 0);
   }

   public TaggedPayload(String name, byte[] label, FloatPoint[] amount, PayloadFormat year, int timestamp) {
      this.name = name;
      this.data = label;
      this.entries = amount;
      this.parent = year;
      this.attributes = null;
   }

   /**
    * A null map is ignored; when none is stored yet the argument itself is kept, so later
    * putAttribute calls write into the caller's map.
    */
   public final void mergeAttributes(Map attributes) {
      if (attributes != null) {
         Map current = this.attributes;
         if (current == null) {
            this.attributes = attributes;
         } else {
            current.putAll(attributes);
         }
      }
   }

   public final void putAttribute(ResultMetadataType key, Object value) {
      Map current = this.attributes;
      if (current == null) {
         // Created on the first put, and accepts only ResultMetadataType keys.
         current = new EnumMap(ResultMetadataType.class);
         this.attributes = current;
      }

      current.put(key, value);
   }

   @Override
   public final String toString() {
      return this.name;
   }
}
