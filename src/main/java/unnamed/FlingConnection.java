/*
 * Connects nested scroll and fling events to an anchored drag state. Scroll deltas arrive packed
 * in a long, with y as float bits in the low 32 bits. Drag deltas from source 1 move the offset,
 * and the change in offset is returned in the same packed form with x = 0. The fling hooks report
 * the vertical velocity through onFlingStartedIntentionally.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlingConnection implements DefaultSourceOps {
   public final Scene state;
   public final Callback3 onFlingStartedIntentionally;

   public FlingConnection(Scene state, Callback3 onFlingStartedIntentionally) {
      super();
      this.state = state;
      this.onFlingStartedIntentionally = onFlingStartedIntentionally;
   }

   @Override
   public final long zeroLong(int source, long available) {
      // Only the y component is read; the high 32 bits, which hold x, are ignored.
      float availableY = Float.intBitsToFloat((int)(available & 4294967295L));
      float fallback = 0.0F;
      // Only an upward delta (negative y) from source 1 is applied here. All other input reports
      // nothing consumed.
      if (availableY < 0.0F && source == 1) {
         AnchoredState dragState = this.state.dragState;
         float newOffset = dragState.newOffsetForDelta(availableY);
         MutableFloat offset = (MutableFloat) dragState.offsetState;
         // An unset offset is NaN and counts as 0, so the first delta is measured from 0.
         float previous = !Float.isNaN(offset.getFloat()) ? offset.getFloat() : fallback;
         offset.setFloat(newOffset);
         // Reports the offset change actually applied, which can be smaller than availableY if
         // newOffsetForDelta limits it.
         return packFloatBits(newOffset - previous);
      }
      return 0L;
   }

   @Override
   public final long zeroLongPair(int source, long available, long consumed) {
      if (source == 1) {
         AnchoredState dragState = this.state.dragState;
         float newOffset = dragState.newOffsetForDelta(Float.intBitsToFloat((int)(4294967295L & consumed)));
         MutableFloat offset = (MutableFloat) dragState.offsetState;
         float previous = Float.isNaN(offset.getFloat()) ? 0.0F : offset.getFloat();
         offset.setFloat(newOffset);
         return packFloatBits(newOffset - previous);
      }
      return 0L;
   }

   // Packs 0 into the high 32 bits and v into the low 32 bits.
   public final long packFloatBits(float v) {
      long high = (long)Float.floatToRawIntBits(0.0F);
      // Masking the float bits stops a negative value's sign from extending into the high half.
      // Without the mask, -5.0f would corrupt x.
      return (long)Float.floatToRawIntBits(v) & 4294967295L | high << 32;
   }

   @Override
   public final Object emptyResult(long initial, Continuation continuation) {
      // When the velocity is upward and the offset is still above the lowest anchor, reports the
      // velocity to onFlingStartedIntentionally and returns it unchanged. Otherwise it returns a
      // zero velocity and reports nothing.
      float velocityY = PxVelocity.getYValue(initial);
      Scene state = this.state;
      float offset = state.dragState.requireOffset();
      float minPosition = state.dragState.getAnchors().minPosition();
      // requireOffset and the anchors are read on every call, so the drag state must already have
      // an offset.
      if (velocityY < 0.0F && offset > minPosition) {
         Float boxed = new Float(velocityY);
         this.onFlingStartedIntentionally.invoke(boxed);
      } else {
         initial = 0L;
      }

      return new PxVelocity(initial);
   }

   @Override
   public final Object emptyRangeResult(long initial, long delta, Continuation continuation) {
      float velocityY = PxVelocity.getYValue(delta);
      Float boxed = new Float(velocityY);
      this.onFlingStartedIntentionally.invoke(boxed);
      return new PxVelocity(delta);
   }
}
