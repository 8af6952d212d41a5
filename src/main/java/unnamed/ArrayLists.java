package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class ArrayLists {
   /**
    * Returns a new empty mutable list on every call.
    */
   public static ArrayList newArrayList() {
      return new ArrayList<>();
   }

   /** listOf(elements): a read-only list of the given sets, in order. */
   public static List ofSets(Set[] sets) {
      return CollectionsKt.listOf(sets);
   }

   /** listOf(element): a read-only list holding the one set (not the set's elements). */
   public static List toList(Set set) {
      return CollectionsKt.listOf(set);
   }
}
