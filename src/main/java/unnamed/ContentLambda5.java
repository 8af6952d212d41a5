/*
 * Holds two composable bodies that share one controller, state and callback, and the constructor
 * used fixes which body invoke runs. Both branches return the unit marker.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambda5 implements BinaryFunction {
   public final byte $kind;
   public final ComposableLambda2 callback;
   public final ScreenController controller;
   public final MessageId state;

   public ContentLambda5(ScreenController controller, MessageId state, ComposableLambda2 callback) {
      this.$kind = 0;
      this.controller = controller;
      this.state = state;
      this.callback = callback;
   }

   /**
    * The flags argument is not stored; this constructor only selects kind 1.
    */
   public ContentLambda5(MessageId state, ScreenController controller, ComposableLambda2 callback, int flags) {
      this.$kind = 1;
      this.state = state;
      this.controller = controller;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      byte kind = this.$kind;
      Unit unit = UnitMarker.INSTANCE;
      ComposableLambda2 callback = this.callback;
      ScreenController controller = this.controller;
      MessageId state = this.state;
      cg4 composer = (cg4)arg1;
      Integer changed = (Integer)arg2;
      switch(kind) {
      case 0:
         int flags = changed;
         // The host content is emitted only when composer.R, given bit 0 of the changed flags and
         // whether the low two bits differ from 2, returns true; otherwise composer.U is called
         // instead.
         if(composer.R(flags & 1, (flags & 3) != 2)) {
            ContextUtils.hostContent(controller, FlowSharing.lambda(65670941, new ContentBody(state, callback, (byte)13), composer), composer, 48);
         } else {
            composer.U();
         }
         break;
      default:
         // Kind 1 ignores the changed argument and passes a fixed mask through ChangedFlags.of.
         ContextUtils.messageContent(state, controller, callback, composer, ChangedFlags.of(385));
      }

      return unit;
   }
}
