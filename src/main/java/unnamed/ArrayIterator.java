/*
 * Iterates the values array of an OutputConfigMap by index, calling the base class's
 * checkModification before each step and advance after it.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayIterator extends BaseSerializer implements Iterator, IteratorMarker {
   @Override
   public final Object next() {
      this.checkModification();
      int var1 = this.index;
      OutputConfigMap var2 = (OutputConfigMap) this.backing;
      if (var1 >= var2.length) {
         Preconditions2.throwNoSuchElement();
         return null;
      } else {
         this.index = var1 + 1;
         // lastIndex keeps the slot just returned, while index already points one past it.
         this.lastIndex = var1;
         Object[] var3 = var2.values;
         var3.getClass();
         Object var4 = var3[this.lastIndex];
         this.advance();
         return var4;
      }
   }

   public ArrayIterator(OutputConfigMap var1) {
      super(var1);
   }
}
