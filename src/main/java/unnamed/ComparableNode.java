/*
 * List element ordered by its key through KeyOrder.
 */
package unnamed;

public final class ComparableNode extends ListElement {
   @Override
   public final int compareNode(ListElement other) {
      // A null other sorts after this node, and the identical node compares equal without
      // consulting keys.
      if (other == null) {
         return -1;
      } else if (other == this) {
         return 0;
      } else {
         return KeyOrder.compare(this.key, other.key);
      }
   }

   @Override
   public final ListNode asList() {
      return null;
   }

   public ComparableNode(boolean isList) {
      super(isList);
   }
}
