/*
 * Composable restart callback: m receives a composer and a changed value, switches on kind, and
 * re-invokes ChatMessageMenu with the state, items, callback and content captured at construction.
 */
package unnamed;

import kotlin.Unit;

public final class RecomposeLambda implements ve4 {
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object lambda;
   public final int changed;

   /**
    * Parameters arrive in a different order than the fields: callback goes to first and content to
    * lambda, while the two leading values fill second and third.
    */
   public RecomposeLambda(Object secondValue, Object thirdValue, fe4 callback, r92 content, int changed, byte kind) {
      this.kind = kind;
      this.second = secondValue;
      this.third = thirdValue;
      this.first = callback;
      this.lambda = content;
      this.changed = changed;
   }

   @Override
   public final Object m(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      int changed = this.changed;
      Object secondValue = this.second;
      Object firstValue = this.first;
      Object thirdValue = this.third;
      Unit unit = zhb.a;
      Object function = this.lambda;
      switch(kind) {
         // Kind 8, ChatMessageComposablesKt.ChatMessageMenu's restart, is the one a file of this version creates; kinds
         // 0 to 7, 9 and the default wait in the piece RecomposeLambda.3.java.
         default: {
            mg7 state = (mg7)secondValue;
            LayerSnapshot items = (LayerSnapshot)thirdValue;
            fe4 callback = (fe4)firstValue;
            r92 content = (r92)function;
            cg4 composer = (cg4)composerArg;
            ((Integer)changedArg).intValue();
            // Bit 0 is forced on before ju9.q, e.g. stored flags 6 become 7.
            ChatMessageComposablesKt.ChatMessageMenu(state, items, callback, content, composer, ju9.q(changed | 1));
            return unit;
         }
      }
   }
}
