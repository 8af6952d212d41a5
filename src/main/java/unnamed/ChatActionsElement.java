/*
 * Describes a modifier element that creates and updates ChatActionsNode instances, each holding
 * one action callback. Both creating and reattaching copy the action and reset packedSize to the
 * same constant. Equality compares the action by identity, while hashCode uses the action's own
 * hashCode.
 */
package unnamed;

final class ChatActionsElement extends AbstractRequestHandler {
   public final Callback3 action;

   public ChatActionsElement(Callback3 action) {
      super();
      this.action = action;
   }

   @Override
   public final LayoutNode2 createSession() {
      ChatActionsNode node = new ChatActionsNode();
      node.action = this.action;
      node.packedSize = -9223372034707292160L;
      return node;
   }

   @Override
   public final void attachSession(LayoutNode2 session) {
      ChatActionsNode node = (ChatActionsNode)session;
      node.action = this.action;
      node.packedSize = -9223372034707292160L;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         boolean same;
         if (!(other instanceof ChatActionsElement)) {
            same = false;
         } else {
            same = this.action == ((ChatActionsElement)other).action;
         }

         return same;
      }
   }

   @Override
   public final int hashCode() {
      return this.action.hashCode();
   }
}
