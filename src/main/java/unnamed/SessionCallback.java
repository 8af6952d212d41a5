package unnamed;

public final class SessionCallback implements Callback3 {
   public final byte kind;
   public final ResultHolder holder;

   public SessionCallback(ResultHolder holder, byte kind) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      ResultHolder holder = this.holder;
      switch (kind) {
      case 0:
         holder.result = (TraversableNode) value;
         break;
      default:
         FocusScopeNode node = (FocusScopeNode) value;
         Object current = holder.result;
         // Once a result exists, later nodes are only null-checked and never replace it.
         if (current == null && node.pending) {
            holder.result = node;
         } else if (current != null) {
            node.getClass();
         }
      }

      return Boolean.TRUE;
   }
}
