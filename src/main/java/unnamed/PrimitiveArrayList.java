/*
 * Presents an int or long array as a read-only, random-access list, keeping a reference to the
 * array rather than copying it. A kind of 0 means the array is an int[] whose elements are boxed
 * as Integer; any other kind means a long[] whose elements are wrapped in LongValue. Every lookup
 * method checks the argument's type first, so an argument of the other type never matches.
 */
package unnamed;

import java.util.RandomAccess;

public final class PrimitiveArrayList extends AbstractReadOnlyList implements RandomAccess {
   /**
    * Must agree with the runtime type of array; otherwise the cast in every method fails with
    * ClassCastException.
    */
   public final byte kind;
   public final Object array;

   public PrimitiveArrayList(Object array, byte kind) {
      super(0);
      this.kind = kind;
      this.array = array;
   }

   @Override
   public final Object get(int index) {
      byte kind = this.kind;
      Object array = this.array;
      switch(kind) {
      case 0:
         int intValue = ((int[])array)[index];
         return Integer.valueOf(intValue);
      default:
         long longValue = ((long[])array)[index];
         // A new LongValue is made on each call, so two gets of the same index return different
         // objects.
         return new LongValue(longValue);
      }
   }

   @Override
   public final int elementCount() {
      byte kind = this.kind;
      Object array = this.array;
      switch(kind) {
         case 0:
            return ((int[])array).length;
         default:
            return ((long[])array).length;
      }
   }

   @Override
   public final boolean contains(Object element) {
      byte kind = this.kind;
      Object array = this.array;
      boolean found;
      switch(kind) {
         case 0:
            // Only an Integer can match the int[] view: contains of a Long 3 on {3} is false.
            // Likewise, an Integer never matches the long[] view, which needs a LongValue.
            if (element instanceof Integer) {
               int value = ((Number)element).intValue();
               int[] values = (int[])array;
               found = ByteArrayUtils.contains(value, values);
            } else {
               found = false;
            }
            break;
         default:
            if (element instanceof LongValue) {
               long value = ((LongValue)element).value;
               long[] values = (long[])array;
               int length = values.length;
               int index = 0;

               // A linear scan that leaves index at the first match, or at -1 when nothing
               // matches.
               while(true) {
                  if (index >= length) {
                     index = -1;
                     break;
                  }

                  if (value == values[index]) {
                     break;
                  }

                  ++index;
               }

               found = index >= 0;
            } else {
               found = false;
            }
      }

      return found;
   }

   @Override
   public final int indexOf(Object element) {
      byte kind = this.kind;
      Object array = this.array;
      int notFound = -1;
      int result;
      switch(kind) {
         case 0:
            if (element instanceof Integer) {
               int value = ((Number)element).intValue();
               int[] values = (int[])array;
               int length = values.length;
               // Scans from the front and returns the first match; for {3, 5, 3}, indexOf(3) is 0.
               result = 0;

               while(true) {
                  if (result >= length) {
                     result = notFound;
                     break;
                  }

                  if (value == values[result]) {
                     break;
                  }

                  ++result;
               }
            } else {
               result = notFound;
            }
            break;
         default:
            if (element instanceof LongValue) {
               long value = ((LongValue)element).value;
               long[] values = (long[])array;
               int length = values.length;
               result = 0;

               while(true) {
                  if (result >= length) {
                     result = notFound;
                     break;
                  }

                  if (value == values[result]) {
                     break;
                  }

                  ++result;
               }
            } else {
               result = notFound;
            }
      }

      return result;
   }

   @Override
   public final boolean isEmpty() {
      byte kind = this.kind;
      Object array = this.array;
      boolean empty;
      switch(kind) {
         case 0:
            empty = ((int[])array).length == 0;
            break;
         default:
            empty = ((long[])array).length == 0;
      }

      return empty;
   }

   @Override
   public final int lastIndexOf(Object element) {
      byte kind = this.kind;
      Object array = this.array;
      int notFound = -1;
      int result = notFound;
      switch(kind) {
         case 0:
            if (element instanceof Integer) {
               int value = ((Number)element).intValue();
               int[] values = (int[])array;
               // Scans from the end so the last match wins; for {3, 5, 3}, lastIndexOf(3) is 2.
               // The result stays -1 when nothing matches or when the argument's type differs.
               for (int index = values.length - 1; index >= 0; index--) {
                  if (value == values[index]) {
                     result = index;
                     break;
                  }
               }
            }
            break;
         default:
            if (element instanceof LongValue) {
               long value = ((LongValue)element).value;
               long[] values = (long[])array;
               for (int index = values.length - 1; index >= 0; index--) {
                  if (value == values[index]) {
                     result = index;
                     break;
                  }
               }
            }
      }

      return result;
   }
}
