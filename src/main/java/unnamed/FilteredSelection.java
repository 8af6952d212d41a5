/*
 * Builds a selection from the children that childrenOf returns for a node, keeping only the items
 * that pass the predicate, and keeps the node's root beside it.
 */
package unnamed;

import java.util.List;

public final class FilteredSelection {
   public final SelectionSet selection;
   public final SelectionRoot root;

   public FilteredSelection(SelectionNode node, Predicate predicate) {
      this.root = node.root;
      List children = SelectionNode.childrenOf(4, node);
      // The set is sized to the child count, which is the most it can hold.
      this.selection = new SelectionSet(children.size());
      int i = 0;

      for(int size = children.size(); i < size; ++i) {
         SelectionNode child = (SelectionNode)children.get(i);
         if (predicate.test(child.item)) {
            this.selection.add(child.item);
         }
      }

   }
}
