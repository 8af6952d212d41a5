/*
 * A no-argument action on a g7a owner that resumes owner.b with a q7a result chosen by the kind
 * byte.
 */
package unnamed;

public final class DismissAction implements fe4 {
   public final byte $settable;
   public final g7a owner;

   public DismissAction(g7a owner, byte kind) {
      this.$settable = kind;
      this.owner = owner;
   }

   @Override
   public final Object a() {
      byte kind = this.$settable;
      g7a owner = this.owner;

      // The waiting caller is only resumed while it is still pending.
      switch (kind) {
         // Kind 0 delivers q7a.Dismissed and returns Boolean.TRUE whether or not the continuation
         // was resumed.
         case 0: {
            th1 continuation = owner.b;
            if (continuation.s() instanceof wo7) {
               continuation.h(q7a.Dismissed);
            }

            return Boolean.TRUE;
         }
         // Any other kind delivers q7a.ActionPerformed and returns zhb.a instead of a Boolean.
         default: {
            th1 continuation = owner.b;
            if (continuation.s() instanceof wo7) {
               continuation.h(q7a.ActionPerformed);
            }

            return zhb.a;
         }
      }
   }
}
