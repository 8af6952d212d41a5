/*
 * Holds a set of names and builds one regex that matches any of them as a whole word. Names
 * shorter than 3 characters are dropped, and the rest are sorted with a fixed comparator and
 * capped at 500. The pattern is null when no name qualifies. Equality, hashing and toString use
 * only the names set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class KnownSecrets {
   public static final KnownSecretsCompanion Companion = new KnownSecretsCompanion();
   public static final KnownSecrets EMPTY = new KnownSecrets(EmptySets.INSTANCE);
   public final Set names;
   public final TextPattern pattern;

   public KnownSecrets(Set names) {
      this.names = names;
      Iterable candidates = (Iterable) names;
      ArrayList longEnough = new ArrayList<>();
      for (Object name : candidates) {
         // Names shorter than three characters are left out; from {"ab", "key1"}, only "key1" is
         // kept.
         if (((String) name).length() >= 3) {
            longEnough.add(name);
         }
      }

      // Sorting happens before the cut, so the comparator decides which names survive when there
      // are more than 500.
      List selected = ListUtils.take(ListUtils.sortedWith(longEnough, new SortOrders((byte) 23)), 500);
      if (selected.isEmpty()) {
         // An empty selection becomes null so that no pattern is built from an empty alternation.
         selected = null;
      }

      // matches any selected name as a whole word
      this.pattern = selected != null
            ? new TextPattern(MiscUtils.concat("(?<!\\w)(?:", ListUtils.joinToString(selected, "|", null, null, new Transforms((byte) 20), 30), ")(?!\\w)"), 0)
            : null;
   }

   @Override
   public final boolean equals(Object other) {
      // The pattern is left out of the comparison because it is derived from names.
      if (this != other) {
         if (other instanceof KnownSecrets) {
            KnownSecrets that = (KnownSecrets) other;
            if (this.names.equals(that.names)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.names.hashCode();
   }

   @Override
   public final String toString() {
      return "KnownSecrets(names=" + this.names + ")";
   }
}
