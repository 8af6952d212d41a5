/*
 * Value wrapper around a list of groups. Equality and hashing delegate to the list, so two
 * instances are equal when their lists hold equal groups in the same order.
 */
package unnamed;

import java.util.ArrayList;

public final class Groups implements GroupSelection {
   public final ArrayList groups;

   public Groups(ArrayList groups) {
      this.groups = groups;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof Groups)) {
            return false;
         }

         if (!this.groups.equals(((Groups) other).groups)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return this.groups.hashCode();
   }

   @Override
   public String toString() {
      return "GroupsOnly(groups=" + this.groups + ")";
   }
}
