/*
 * Callback that asks its FlagTarget argument whether the flag numbered kind is set. It stores the
 * answer as a Boolean in node.value and also returns it.
 */
package unnamed;

public final class FlagSetter implements ClickAction {
   public final MeasurableNode node;
   public final byte kind;

   public FlagSetter(MeasurableNode node, int kind) {
      this.node = node;
      this.kind = (byte) kind;
   }

   @Override
   public final Object invoke(Object arg) {
      byte kind = this.kind;
      boolean hasFlag = ((FlagTarget) arg).hasFlag(kind);
      Boolean boxed = hasFlag;
      this.node.value = boxed;
      return hasFlag;
   }
}
