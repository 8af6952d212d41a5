/*
 * Snapshot of a list with an index, where equality, hashing and text use only the items. Snapshots
 * at different indexes with equal items are therefore equal.
 */
package unnamed;

import java.util.ArrayList;

public final class ListSnapshot
{
   public final ArrayList items;
   public final int index;

   public ListSnapshot(ArrayList items, int index)
   {
      // The copy keeps later changes to the caller's list out of the snapshot.
      this.items = new ArrayList(items);
      this.index = index;
   }

   @Override
   public boolean equals(Object o)
   {
      if ( !(o instanceof ListSnapshot) )
         return false;

      ListSnapshot other = (ListSnapshot) o;
      return items.equals(other.items);
   }

   @Override
   public int hashCode()
   {
      return items.hashCode();
   }

   @Override
   public String toString()
   {
      return "{ " + items + " }";
   }
}
