/*
 * Gesture callback that multiplies the stored scale by the gesture's scale change, clamping the
 * result to [1, 5], and then adds the gesture's pan delta to the stored offset. The first and
 * fourth arguments are read but not used.
 */
package unnamed;

import kotlin.Unit;

public final class ZoomStateUpdater implements SuspendFunction4 {
  public final byte kind;

  public final ScaleHolder scaleHolder;
  public final BooleanState offsetHolder;

  public ZoomStateUpdater(ScaleHolder scaleHolder, BooleanState offsetHolder, byte kind) {
    this.kind = kind;
    this.scaleHolder = scaleHolder;
    this.offsetHolder = offsetHolder;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
    byte kind = this.kind;
    Unit result2 = Unit.INSTANCE;
    BooleanState offsetHolder = this.offsetHolder;
    ScaleHolder scaleHolder = this.scaleHolder;
    switch (kind) {
      // Every kind takes this branch.
      default:
        PackedOffset offs = (PackedOffset) p1;
        float scaleDelta = ((Float) p2).floatValue();
        PackedOffset offsetDelta = (PackedOffset) p3;
        ((Float) p4).floatValue();
        // For example, a scale of 4 with a change of 1.5 gives 6, which is clamped to 5. A scale
        // of 1 with a change of 0.5 stays at 1.
        scaleHolder.set(Ranges.clamp(scaleHolder.get() * scaleDelta, 1f, 5f));
        PackedOffset target = (PackedOffset) offsetHolder.getValue();
        // The two packed offsets are added as packed longs, and a new PackedOffset wraps the sum
        // before it is stored.
        long newOffset = PackedOffset.plus(target.packedValue, offsetDelta.packedValue);
        offsetHolder.setValue(new PackedOffset(newOffset));
        return result2;
    }
  }
}
