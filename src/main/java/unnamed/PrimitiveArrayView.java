/*
 * Read-only, random-access List view over a primitive array: kind 0 means byte[], kind 1 means
 * int[], and any other kind means long[]. Each method switches on kind, casts array to match and
 * works on it directly. get returns byte and int elements boxed as Byte and Integer, and wraps
 * long elements in a new UnsignedLongBox. The search methods match only an element of the box type
 * for the view's kind. An Integer never matches in a byte view, and a plain Long never matches in
 * a long view.
 */
package unnamed;

import java.util.RandomAccess;

public final class PrimitiveArrayView extends ReadOnlyList implements RandomAccess {
   public final byte kind;
   public final Object array;

   /**
    * kind must agree with the runtime type of array. A mismatch only shows up as a
    * ClassCastException when a method first casts it.
    */
   public PrimitiveArrayView(Object array, byte kind) {
      this.kind = kind;
      this.array = array;
      super(0);
   }

   @Override
   public final int size4() {
      switch (this.kind) {
         case 0:
            return ((byte[])this.array).length;
         case 1:
            return ((int[])this.array).length;
         default:
            return ((long[])this.array).length;
      }
   }

   @Override
   public final boolean contains(Object element) {
      final byte kind = this.kind;
      int foundIndex = -1;
      boolean found = true;
      final Object array = this.array;
      boolean notFound = false;
      switch (kind) {
         case 0:
            if (element instanceof Byte) {
               byte aByte = ((Number) element).byteValue();
               byte[] bytes = (byte[]) array;
               int length = bytes.length;
               for (int i = 0; i < length; i++) {
                  if (aByte == bytes[i]) {
                     foundIndex = i;
                     break;
                  }
               }

               if (foundIndex >= 0) {
                  return found;
               }
            }

            return false;
         case 1:
            return element instanceof Integer ? ArrayHelpers.contains(((Number) element).intValue(), (int[]) array) : notFound;
         default:
            // Compares the long wrapped in the box with each stored long.
            if (element instanceof UnsignedLongBox) {
               long l = ((UnsignedLongBox) element).value;
               long[] longs = (long[]) array;
               int length = longs.length;
               for (int i = 0; i < length; i++) {
                  if (l == longs[i]) {
                     foundIndex = i;
                     break;
                  }
               }

               if (foundIndex >= 0) {
                  return found;
               }
            }

            return false;
      }
   }

   @Override
   public final Object get(int index) {
      switch (this.kind) {
         case 0:
            return ((byte[])this.array)[index];
         case 1:
            return ((int[])this.array)[index];
         default:
            // Each call allocates a new UnsignedLongBox around the stored long.
            return new UnsignedLongBox(((long[])this.array)[index]);
      }
   }

   @Override
   public final int indexOf(Object element) {
      final byte kind = this.kind;
      int index = 0;
      final Object array = this.array;
      int notFound = -1;
      switch (kind) {
         case 0:
            if (element instanceof Byte) {
               byte aByte = ((Number) element).byteValue();
               byte[] bytes = (byte[]) array;
               int length = bytes.length;
               for (; index < length; index++) {
                  if (aByte == bytes[index]) {
                     return index;
                  }
               }
               return notFound;
            }

            return notFound;
         case 1:
            if (element instanceof Integer) {
               int anInt = ((Number) element).intValue();
               int[] ints = (int[]) array;
               int length = ints.length;
               for (; index < length; index++) {
                  if (anInt == ints[index]) {
                     return index;
                  }
               }
               return notFound;
            }

            return notFound;
         default:
            if (element instanceof UnsignedLongBox) {
               long l = ((UnsignedLongBox) element).value;
               long[] longs = (long[]) array;
               int length = longs.length;
               for (; index < length; index++) {
                  if (l == longs[index]) {
                     return index;
                  }
               }
               return notFound;
            }

            return notFound;
      }
   }

   @Override
   public final boolean isEmpty() {
      final byte kind = this.kind;
      boolean empty = false;
      final Object array = this.array;
      switch (kind) {
         case 0:
            return ((byte[])array).length == 0 ? true : empty;
         case 1:
            return ((int[])array).length == 0 ? true : empty;
         default:
            return ((long[])array).length == 0 ? true : empty;
      }
   }

   @Override
   public final int lastIndexOf(Object element) {
      final byte kind = this.kind;
      final Object array = this.array;
      int notFound = -1;
      switch (kind) {
         case 0:
            if (element instanceof Byte) {
               byte aByte = ((Number) element).byteValue();
               byte[] bytes = (byte[]) array;
               int index = bytes.length - 1;
               if (index >= 0) {
                  while (true) {
                     // previous is computed before the comparison so the loop can stop right after
                     // checking index 0, without reading a negative index.
                     int previous = index - 1;
                     if (aByte == bytes[index]) {
                        return index;
                     }
                     if (previous < 0) {
                        return notFound;
                     }
                     index = previous;
                  }
               }
            }

            return notFound;
         case 1:
            if (element instanceof Integer) {
               int anInt = ((Number) element).intValue();
               int[] ints = (int[]) array;
               int index = ints.length - 1;
               if (index >= 0) {
                  while (true) {
                     int previous = index - 1;
                     if (anInt == ints[index]) {
                        return index;
                     }
                     if (previous < 0) {
                        return notFound;
                     }
                     index = previous;
                  }
               }
            }

            return notFound;
         default:
            if (element instanceof UnsignedLongBox) {
               long l = ((UnsignedLongBox) element).value;
               long[] longs = (long[]) array;
               int index = longs.length - 1;
               if (index >= 0) {
                  while (true) {
                     int previous = index - 1;
                     if (l == longs[index]) {
                        return index;
                     }
                     if (previous < 0) {
                        return notFound;
                     }
                     index = previous;
                  }
               }
            }

            return notFound;
      }
   }
}
