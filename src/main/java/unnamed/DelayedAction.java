/*
 * A two-argument callback. It takes a cg4 composer and an Integer, then calls ComposeHelper.h with
 * the stored n71 scope, the fe4 handler, that composer and ju9.q(9).
 */
package unnamed;

public final class DelayedAction implements ve4 {
   public final byte $settable;
   public final n71 $scope;
   public final fe4 $handler;

   public DelayedAction(n71 scope, fe4 handler, int flags, byte kind) {
      this.$settable = kind;
      this.$scope = scope;
      this.$handler = handler;
   }

   @Override
   public final Object m(Object composerArg, Object changedArg) {
      byte kind = this.$settable;
      n71 scope = this.$scope;
      fe4 action = this.$handler;
      // changedArg must be a non-null Integer, because the getClass call below throws
      // NullPointerException on null.
      cg4 composer = (cg4) composerArg;
      ((Integer) changedArg).getClass();

      // Both branches make the same call, so the kind byte does not change the outcome.
      switch (kind) {
         case 0:
         {
            ComposeHelper.h(scope, action, composer, ju9.q(9));
            return zhb.a;
         }
         default: {
            ComposeHelper.h(scope, action, composer, ju9.q(9));
            return zhb.a;
         }
      }
   }
}
