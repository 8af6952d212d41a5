/*
 * Gathers the results of the child Clock2 objects held in one of the two lists of a shared
 * ListPair into a single new ArrayList; mode 0 reads the primary list and any other mode reads the
 * secondary.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ChildResultFlattener implements Clock2 {
   public final byte mode;
   public final ListPair source;

   public ChildResultFlattener(ListPair source, byte mode) {
      this.mode = mode;
      this.source = source;
   }

   // Flattens the lists produced by each child, then replaces the consumed list with the empty one.
   @Override
   public final Object collectChildren() {
      byte mode = this.mode;
      List empty = DefaultLists.EMPTY;
      int i = 0;
      ListPair source = this.source;
      switch (mode) {
         case 0: {
            List children = source.primary;
            ArrayList result = new ArrayList<>();
            int size = children.size();
            for (; i < size; i++) {
               ListUtils.appendAll((List) ((Clock2) children.get(i)).collectChildren(), result);
            }

            // Clearing only after the loop keeps the children readable while they are collected; a
            // later call on the same pair finds no children until new ones are stored.
            source.primary = empty;
            return result;
         }
         default: {
            List children = source.secondary;
            ArrayList result = new ArrayList<>();
            int size = children.size();
            for (; i < size; i++) {
               ListUtils.appendAll((List) ((Clock2) children.get(i)).collectChildren(), result);
            }

            source.secondary = empty;
            return result;
         }
      }
   }
}
