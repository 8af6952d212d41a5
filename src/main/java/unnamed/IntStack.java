/*
 * Growable int array used as a stack of single ints and of three- or four-int records, where size
 * counts ints, not records. Storage doubles when full. quickSort orders records laid out as
 * contiguous triples.
 */
package unnamed;

import java.util.Arrays;

public final class IntStack {
   public int size;
   public int[] data;

   public IntStack(int initialCapacity) {
      super();
      this.data = new int[initialCapacity];
   }

   public IntStack() {
      this(10);
   }

   public int peekOr(int defaultValue) {
      // Returns the top value without removing it, or defaultValue when the stack is empty.
      int top = this.size - 1;
      int result;
      if(top >= 0) {
         result = this.data[top];
      } else {
         result = defaultValue;
      }

      return result;
   }

   public int pop() {
      // Requires size > 0; on an empty stack the index is -1 and the access throws.
      return this.data[--this.size];
   }

   public void push(int value) {
      int[] buffer = this.data;
      int capacity = this.data.length;
      if(this.size >= capacity) {
         capacity = this.data.length;
         buffer = Arrays.copyOf(buffer, capacity * 2);
         this.data = buffer;
      }

      buffer = this.data;
      int index = this.size;
      this.size = index + 1;
      buffer[index] = value;
   }

   // Stores a triple whose first two values are offset by the third.
   public void pushTriple(int x, int y, int z) {
      // Grows when three more ints would fill or overrun the array.
      if(this.size + 3 >= this.data.length) {
         this.data = Arrays.copyOf(this.data, this.data.length * 2);
      }

      int[] buffer = this.data;
      int index = this.size;
      // Example: pushTriple(2, 5, 10) stores 12, 15, 10.
      buffer[index] = x + z;
      buffer[index + 1] = y + z;
      buffer[index + 2] = z;
      this.size = index + 3;
   }

   public void pushQuad(int x1, int y1, int x2, int y2) {
      if(this.size + 4 >= this.data.length) {
         this.data = Arrays.copyOf(this.data, this.data.length * 2);
      }

      int[] buffer = this.data;
      int index = this.size;
      buffer[index] = x1;
      buffer[index + 1] = y1;
      buffer[index + 2] = x2;
      buffer[index + 3] = y2;
      this.size = index + 4;
   }

   // Sorts the triples between p and r by first, then second value; the triple at r is the pivot.
   public void quickSort(int p, int r) {
      if(p < r) {
         // last marks the start of the last triple found not greater than the pivot, and it begins
         // one triple before p; p and r must both be offsets of triple starts.
         int last = p - 3;

         for(int i = p; i < r; i += 3) {
            int[] buffer = this.data;
            int key = buffer[i];
            int pivot = buffer[r];
            if(key < pivot || key == pivot && buffer[i + 1] <= buffer[r + 1]) {
               last += 3;
               this.swapEntries(last, i);
            }
         }

         // Example with keys 5, 1, 3 at offsets 0, 3, 6: only key 1 passes and moves to offset 0,
         // the pivot swap then gives 1, 3, 5, and both recursive calls cover single triples.
         this.swapEntries(last + 3, r);
         quickSort(p, last);
         quickSort(last + 6, r);
      }
   }

   public void swapEntries(int i, int j) {
      int[] tmp = this.data;
      int swap = tmp[i];
      tmp[i] = tmp[j];
      tmp[j] = swap;
      swap = tmp[i + 1];
      tmp[i + 1] = tmp[j + 1];
      tmp[j + 1] = swap;
      swap = tmp[i + 2];
      tmp[i + 2] = tmp[j + 2];
      tmp[j + 2] = swap;
   }
}
