/*
 * One class serves three views and picks its behaviour on each call from the kind byte fixed at
 * construction. source is cast to z78 or bh6 only when a method runs, so a mismatched source fails
 * later with ClassCastException. Lookups, removals and clear go straight to the map, so the map
 * and the view change together. Iteration is handed to f88, g88 or xg6 built over the map. For the
 * bh6 view, removals call c() on the map first.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Set view over a map: entries (kind 0) or keys (kind 1) of a z78, keys of a bh6 (any other kind).
 */
public final class ViewCollection extends m2 {
   public final byte $settable;
   public final Object source;

   public ViewCollection(Object source, byte kind) {
      super(0);
      this.$settable = kind;
      this.source = source;
   }

   /**
    * Both z78 views read the same j0, and the bh6 view reads n0. Each value is read from the map
    * on every call, so it follows later changes.
    */
   @Override
   public final int a() {
      int kind = this.$settable;

      switch (kind) {
         case 0:
            return ((z78) this.source).j0;
         case 1:
            return ((z78) this.source).j0;
         default:
            return ((bh6) this.source).n0;
      }
   }

   @Override
   public final boolean add(Object element) {
      int kind = this.$settable;

      switch (kind) {
         case 0: {
            // The cast runs first, so a non-entry fails with ClassCastException instead of
            // UnsupportedOperationException. A null element passes the cast.
            Map.Entry entry = (Map.Entry) element;
            throw new UnsupportedOperationException();
         }
         case 1:
            // add throws for all kinds, so elements can reach the map only through the map itself.
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public final boolean addAll(Collection collection) {
      int kind = this.$settable;

      switch (kind) {
         // Only kind 2 checks for a null collection and throws at once. Other kinds, including
         // values above 2, go to m2's addAll.
         case 2: {
            collection.getClass();
            throw new UnsupportedOperationException();
         }
         default:
            return super.addAll(collection);
      }
   }

   @Override
   public final void clear() {
      int kind = this.$settable;

      switch (kind) {
         case 0:
            ((z78) this.source).clear();
            return;
         case 1:
            ((z78) this.source).clear();
            return;
         default:
            ((bh6) this.source).clear();
            return;
      }
   }

   @Override
   public final boolean contains(Object element) {
      int kind = this.$settable;
      Object source = this.source;

      switch (kind) {
         case 0: {
            boolean found = false;
            if (element instanceof Map.Entry) {
               Map.Entry entry = (Map.Entry) element;
               z78 map = (z78) this.source;
               Object value = map.get(entry.getKey());
               // A non-null value is compared with equals. get alone cannot tell an absent key
               // from one mapped to null, so for a null value containsKey decides. For example,
               // map {k=null} with entry (k, null) is found, while an empty map is not.
               if (value != null) {
                  found = value.equals(entry.getValue());
               } else if (entry.getValue() == null && map.containsKey(entry.getKey())) {
                  found = true;
               }
            }
            return found;
         }
         case 1:
            return ((z78) source).containsKey(element);
         default:
            return ((bh6) source).containsKey(element);
      }
   }

   @Override
   public final boolean isEmpty() {
      int kind = this.$settable;

      switch (kind) {
         // Only kind 2 asks the bh6 directly; the z78 views rely on m2's isEmpty.
         case 2:
            return ((bh6) this.source).isEmpty();
         default:
            return super.isEmpty();
      }
   }

   @Override
   public final Iterator iterator() {
      byte kind = this.$settable;
      Object source = this.source;

      switch (kind) {
         case 0: {
            z78 map = (z78) source;
            return new f88(map);
         }
         case 1: {
            z78 map = (z78) source;
            // Each call builds a new array of eight ldb slots for g88, so two iterators never
            // share slots.
            jdb[] slots = new jdb[8];
            for (int i = 0; i < 8; i++) {
               slots[i] = new ldb((byte) 0);
            }
            return new g88(map, slots);
         }
         default: {
            bh6 map = (bh6) source;
            // A null source fails here with NullPointerException before xg6 is built.
            map.getClass();
            return new xg6(map, (byte) 1);
         }
      }
   }

   @Override
   public final boolean remove(Object element) {
      int kind = this.$settable;
      boolean removed = true;
      Object source = this.source;
      boolean entryRemoved = false;

      switch (kind) {
         case 0:
            // A non-entry returns false. An entry's key and value go to the z78's two-argument
            // remove, whose answer is returned.
            if (element instanceof Map.Entry) {
               Map.Entry entry = (Map.Entry) element;
               entryRemoved = ((z78) this.source).remove(entry.getKey(), entry.getValue());
            }
            return entryRemoved;
         case 1: {
            z78 map = (z78) source;
            // containsKey is checked first because the value returned by remove would not tell a
            // missing key from one mapped to null. That keeps the boolean result correct for null
            // values.
            if (map.containsKey(element)) {
               map.remove(element);
            } else {
               removed = false;
            }
            return removed;
         }
         default: {
            bh6 map = (bh6) source;
            // c() runs before the lookup and the removal. removeAll and retainAll call it in the
            // same order.
            map.c();
            int index = map.g(element);
            // A negative index from g means no match. For example, -1 returns false without
            // calling k.
            if (index < 0) {
               removed = false;
            } else {
               map.k(index);
            }
            return removed;
         }
      }
   }

   @Override
   public final boolean removeAll(Collection collection) {
      int kind = this.$settable;

      switch (kind) {
         case 2: {
            // A null collection fails here. c() then runs once on the bh6 before m2's bulk pass.
            collection.getClass();
            ((bh6) this.source).c();
            return super.removeAll(collection);
         }
         default:
            return super.removeAll(collection);
      }
   }

   @Override
   public final boolean retainAll(Collection collection) {
      int kind = this.$settable;

      switch (kind) {
         case 2: {
            // As with removeAll, the null check and the single c() call come before m2's bulk
            // pass.
            collection.getClass();
            ((bh6) this.source).c();
            return super.retainAll(collection);
         }
         default:
            return super.retainAll(collection);
      }
   }
}
