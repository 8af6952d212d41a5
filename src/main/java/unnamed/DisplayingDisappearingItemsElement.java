/*
 * create builds a DisappearingItemsNode holding this element's animator, and updateNode hands a
 * differing animator over to an attached node. equals, hashCode and toString depend only on the
 * animator.
 */
package unnamed;

final class DisplayingDisappearingItemsElement extends AbstractRequestHandler {
   public final DisappearingItemsAnimator animator;

   public DisplayingDisappearingItemsElement(DisappearingItemsAnimator animator) {
      super();
      this.animator = animator;
   }

   @Override
   public final ElementNode create() {
      DisappearingItemsNode node = new DisappearingItemsNode();
      node.animator = this.animator;
      return node;
   }

   @Override
   public final void updateNode(ElementNode elementNode) {
      DisappearingItemsNode node = (DisappearingItemsNode) elementNode;
      DisappearingItemsAnimator current = node.animator;
      DisappearingItemsAnimator replacement = this.animator;
      // A node that is not attached keeps its old animator even when the element's animator
      // differs.
      if (!Objects2.areEqual(current, replacement) && node.node.isAttached) {
         current = node.animator;
         // The outgoing animator is reset and left with no active item and index -1 before the new
         // one is pointed at this node.
         current.reset();
         current.activeItem = null;
         current.activeIndex = -1;
         replacement.displayingNode = node;
         node.animator = replacement;
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DisplayingDisappearingItemsElement)) {
         return false;
      } else {
         DisplayingDisappearingItemsElement that = (DisplayingDisappearingItemsElement) other;
         return Objects2.areEqual(this.animator, that.animator);
      }
   }

   @Override
   public final int hashCode() {
      return this.animator.hashCode();
   }

   @Override
   public final String toString() {
      return "DisplayingDisappearingItemsElement(animator=" + this.animator + ')';
   }
}
