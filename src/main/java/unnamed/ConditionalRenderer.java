/*
 * Captures every argument of a ChannelUtils.renderConditional call so the call can be replayed
 * later as a two-argument lambda that takes a composer and a changed value. Whatever the variant
 * byte, m casts the first argument to the composer and null-checks the second as an Integer. It
 * then forwards the stored fields along with two flag words derived from changedBits and
 * flagsBits.
 */
package unnamed;

public final class ConditionalRenderer implements ve4 {
   /**
    * Selects a branch in m; all three branches make the same call with the same arguments.
    */
   public final byte variant;
   public final nl7 composer;
   public final il7 scope;
   public final db7 density;
   public final fg0 flags;
   public final he4 clickA;
   public final he4 clickB;
   public final he4 clickC;
   public final he4 clickD;
   public final SingletonFactory sizeA;
   public final SingletonFactory sizeB;
   /**
    * Changed flags captured at construction; m sets bit 0 before passing them through ju9.q, so
    * the replayed call always carries that bit.
    */
   public final int changedBits;
   /**
    * Second flag word, passed through ju9.q without any bit being added.
    */
   public final int flagsBits;

   public ConditionalRenderer(
      nl7 composer, il7 scope, db7 density, fg0 flags, he4 clickA, he4 clickB, he4 clickC, he4 clickD, SingletonFactory sizeA, SingletonFactory sizeB, int changedBits, int flagsBits, byte variant
   ) {
      this.variant = variant;
      this.composer = composer;
      this.scope = scope;
      this.density = density;
      this.flags = flags;
      this.clickA = clickA;
      this.clickB = clickB;
      this.clickC = clickC;
      this.clickD = clickD;
      this.sizeA = sizeA;
      this.sizeB = sizeB;
      this.changedBits = changedBits;
      this.flagsBits = flagsBits;
   }

   @Override
   public Object m(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            cg4 current = (cg4)composerArg;
            ((Integer)changedArg).getClass();
            // Bit 0 is forced on, e.g. changedBits 4 becomes 5 and 6 becomes 7; a value that
            // already has it, such as 5, is unchanged.
            int changed = ju9.q(this.changedBits | 1);
            int changed1 = ju9.q(this.flagsBits);
            // The composer received by m is the eleventh argument, while the stored callbacks and
            // size factories are passed exactly as captured.
            ChannelUtils.renderConditional(
               this.composer,
               this.scope,
               this.density,
               this.flags,
               this.clickA,
               this.clickB,
               this.clickC,
               this.clickD,
               this.sizeA,
               this.sizeB,
               current,
               changed,
               changed1
            );
            return zhb.a;
         }
         case 1: {
            cg4 current = (cg4)composerArg;
            ((Integer)changedArg).getClass();
            int changed = ju9.q(this.changedBits | 1);
            int changed1 = ju9.q(this.flagsBits);
            ChannelUtils.renderConditional(
               this.composer,
               this.scope,
               this.density,
               this.flags,
               this.clickA,
               this.clickB,
               this.clickC,
               this.clickD,
               this.sizeA,
               this.sizeB,
               current,
               changed,
               changed1
            );
            return zhb.a;
         }
         default: {
            cg4 current = (cg4)composerArg;
            ((Integer)changedArg).getClass();
            int changed = ju9.q(this.changedBits | 1);
            int changed1 = ju9.q(this.flagsBits);
            ChannelUtils.renderConditional(
               this.composer,
               this.scope,
               this.density,
               this.flags,
               this.clickA,
               this.clickB,
               this.clickC,
               this.clickD,
               this.sizeA,
               this.sizeB,
               current,
               changed,
               changed1
            );
            return zhb.a;
         }
      }
   }
}
