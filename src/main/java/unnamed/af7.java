/*
 * Map-backed to2 that copies another instance's entries at construction, starting from ro2.b by
 * default, and looks keys up in its own map, giving null when absent.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class af7 extends to2 {
   public af7() {
      this(ro2.b);
   }

   public af7(to2 initial) {
      if (initial != null) {
         LinkedHashMap entries = initial.a;
         this.a.putAll(entries);
      } else {
         throw new NullPointerException();
      }
   }

   @Override
   public final Object a(so2 key) {
      LinkedHashMap entries = this.a;
      return entries.get(key);
   }
}
