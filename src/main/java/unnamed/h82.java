/*
 * Map entry over an i82 that keeps its key s fixed and caches the index X found at construction.
 * When m.b() returns a map, getValue and setValue go to that map by key and ignore X. Otherwise
 * each call first runs a(), which keeps X only if it is in range and n42.y still matches s against
 * m.e(X), and else recomputes it with m.d(s); -1 means the key is absent.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class h82 extends g2 {
   public final i82 Y;
   public final Object s;
   public int X;

   public h82(i82 map, int index) {
      super(0);
      this.Y = map;
      Object notFound = i82.o0;
      this.s = map.e(index);
      this.X = index;
   }

   public final void a() {
      int i = X;
      Object k = s;
      i82 m = Y;
      // The -1 and size checks come first, so m.e is never called with an index past the end.
      if (i == -1 || i >= m.size() || !n42.y(k, m.e(X))) {
         Object notFound = i82.o0;
         X = m.d(k);
      }
   }

   @Override
   public final Object getKey() {
      return s;
   }

   @Override
   public final Object getValue() {
      i82 m = Y;
      Map mp = m.b();
      if (mp != null) {
         return mp.get(s);
      }
      a();
      int j = X;
      if (j == -1) {
         return null;
      }
      return m.j(j);
   }

   @Override
   public final Object setValue(Object newValue) {
      i82 m = Y;
      Map mp = m.b();
      Object k = s;
      if (mp != null) {
         return mp.put(k, newValue);
      }
      a();
      int j = X;
      // When the key is absent, setValue adds it through m.put and returns null, as for a new key.
      if (j == -1) {
         m.put(k, newValue);
         return null;
      }
      // The old value is read through m.j before the in-place write to m.Z at slot X.
      Object old = m.j(j);
      int slot = X;
      Object[] values = m.Z;
      Objects.requireNonNull(values);
      values[slot] = newValue;
      return old;
   }
}
