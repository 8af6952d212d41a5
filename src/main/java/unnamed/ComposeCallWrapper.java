/*
 * Captures every argument of a CoroutineIntrinsics.render call so the call can be replayed later
 * as a two-argument function that takes a UiComposer. Each invocation forwards the stored values
 * unchanged. The flags value goes in with its lowest bit set and is passed through
 * ChangedFlags.updateChanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeCallWrapper implements Function2 {
   public final ClockSource clock;
   public final ComposableLambda2 content;
   public final ModifierValue modifier;
   public final ComposableLambda2 leading;
   public final ComposableLambda2 trailing;
   public final Function2 primary;
   public final Function2 secondary;
   public final MotionSpec animation;
   public final long timeA;
   public final long timeB;
   public final long timeC;
   public final long timeD;
   public final StyleSpec spec;
   public final int flags;
   public final short mask;

   public ComposeCallWrapper(ClockSource clock, ComposableLambda2 content, ModifierValue modifier, ComposableLambda2 leading, ComposableLambda2 trailing, Function2 primary, Function2 secondary, MotionSpec animation, long timeA, long timeB, long timeC, long timeD, StyleSpec spec, int flags, int mask) {
      this.clock = clock;
      this.content = content;
      this.modifier = modifier;
      this.leading = leading;
      this.trailing = trailing;
      this.primary = primary;
      this.secondary = secondary;
      this.animation = animation;
      this.timeA = timeA;
      this.timeB = timeB;
      this.timeC = timeC;
      this.timeD = timeD;
      this.spec = spec;
      this.flags = flags;
      // mask is narrowed to a short, so only its low 16 bits are kept; for example, 0x10003 is
      // stored as 3.
      this.mask = (short) mask;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      UiComposer composer = (UiComposer) var1;
      ((Integer) var2).getClass();
      // Bit 0 is set before updateChanged on every call; a stored flags value of 4 goes in as 5.
      int changed = ChangedFlags.updateChanged(this.flags | 1);
      CoroutineIntrinsics.render(this.clock, this.content, this.modifier, this.leading, this.trailing, this.primary, this.secondary, this.animation, this.timeA, this.timeB, this.timeC, this.timeD, this.spec, composer, changed, this.mask);
      return UnitMarker.INSTANCE;
   }
}
