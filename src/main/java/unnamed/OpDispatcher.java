/*
 * A single function object whose behavior opCode picks, working over one list shared with the
 * constructor's caller. Codes 0 and 1 apply fa8.j to each item at offset 0,0. Code 2 tests whether
 * a byte array is absent. Code 3 appends a string, so the caller's list grows. Every other code
 * applies fa8.h instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class OpDispatcher implements he4 {
   public final byte opCode;
   public final ArrayList items;

   public OpDispatcher(ArrayList items, byte opCode) {
      this.opCode = opCode;
      this.items = items;
   }

   @Override
   public final Object b(Object p1) {
      switch(opCode) {
         case 0: {
            fa8 scope = (fa8)p1;
            // The size is read once before the loop. Each item must be a ga8, or the cast throws.
            int size = items.size();
            for (int i = 0; i < size; i++) {
               fa8.j(scope, (ga8)items.get(i), 0, 0);
            }

            return zhb.a;
         }
         case 1: {
            fa8 scope = (fa8)p1;
            int size = items.size();
            for (int i = 0; i < size; i++) {
               fa8.j(scope, (ga8)items.get(i), 0, 0);
            }

            return zhb.a;
         }
         case 2: {
            // true when no stored array equals the candidate
            byte[] candidate = (byte[])p1;
            int size = items.size();
            for (int i = 0; i < size; i++) {
               // Arrays.equals compares contents, not identity, so an equal copy still counts as
               // present. An empty list gives true.
               if (Arrays.equals((byte[])items.get(i), candidate)) {
                  return Boolean.valueOf(false);
               }
            }

            return Boolean.valueOf(true);
         }
         case 3: {
            String value = (String)p1;
            // Appends to the list passed to the constructor, not a copy, so the other codes see
            // the new entry.
            items.add(value);
            return zhb.a;
         }
         // Any code outside 0 to 3 ends up here.
         default: {
            fa8 scope = (fa8)p1;
            int size = items.size();
            for (int i = 0; i < size; i++) {
               fa8.h(scope, (ga8)items.get(i), 0, 0);
            }

            return zhb.a;
         }
      }
   }
}
