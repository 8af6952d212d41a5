/*
 * Walks TreeNode.advance from a start node until the chain ends or reaches a node of stopClass,
 * which is never returned.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator implements Iterator {

   public TreeNode current;
   public final Class stopClass;


   public NodeIterator(TreeNode node, Class stopClass) {
      // A start node that is itself a stopClass instance yields an empty iterator; a null
      // stopClass means no stop.
      this.current = node != null && stopClass != null && stopClass.isInstance(node) ? null : node;
      this.stopClass = stopClass;
   }

   @Override
   public final boolean hasNext() {
      return this.current != null;
   }

   @Override
   public final Object next() {
      // Call next only after hasNext returned true; with current null, advance throws
      // NullPointerException.
      TreeNode node = this.current;
      TreeNode following = node.advance();
      if(following != null) {
         Class stop = this.stopClass;
         if(stop != null && stop.isInstance(following)) {
            following = null;
         }
      }

      this.current = following;
      return node;
   }
}
