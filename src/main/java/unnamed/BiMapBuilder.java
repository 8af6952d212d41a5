/*
 * A TaggedState builder whose put and putAll return the builder itself for chaining, and whose
 * buildWithoutCheck always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Set;

public final class BiMapBuilder extends TaggedState {
   public BiMapBuilder(int capacity) {
      super(capacity);
   }

   @Override
   public final e15 buildWithoutCheck() {
      throw new UnsupportedOperationException("Not supported for bimaps");
   }

   @Override
   public final TaggedState put(Object k, Object v) {
      super.put(k, v);
      return this;
   }

   @Override
   public final TaggedState putAll(Set pairs) {
      super.putAll(pairs);
      return this;
   }

   /**
    * Arguments come value first: putReverse(7, "a") stores key "a" with value 7.
    */
   public final void putReverse(Integer v, String k) {
      super.put(k, v);
   }
}
