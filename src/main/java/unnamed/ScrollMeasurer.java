/*
 * Measures its child and, outside the look-ahead pass, reports an animated size instead of the
 * measured one. When scope.x() is true it records the constraints and the measured size; later
 * passes measure with those constraints and move the animation towards that size. Sizes are packed
 * with the width in the high 32 bits and the height in the low 32. T0 clears the recorded size and
 * anchoring, and V0 drops the animation so the next pass starts a new one.
 */
package unnamed;

/**
 * Layout node that animates its size towards the size of its measured content.
 */
public final class ScrollMeasurer extends sh3 {
   public qo orientation;
   public long cachedConstraints;
   /**
    * Once a look-ahead pass has run, later passes measure with lastConstraints instead of their
    * own; T0 clears it.
    */
   public boolean anchored;
   public long lastConstraints;
   public final cy4 placeholderState;

   public ScrollMeasurer(qo spec) {
      this.orientation = spec;
      // -9223372034707292160L marks a size that has not been measured yet
      this.cachedConstraints = -9223372034707292160L;
      this.lastConstraints = i71.b(0, 0, 0, 0, 15);
      this.placeholderState = c66.E(null);
   }

   @Override
   public final void T0() {
      this.cachedConstraints = -9223372034707292160L;
      this.anchored = false;
   }

   @Override
   public final void V0() {
      this.placeholderState.setValue(null);
   }

   @Override
   public final c04 j(d04 scope, wz3 measurable, long constraints) {
      boolean isLookingAhead = scope.x();
      m25 placeable;
      if (isLookingAhead) {
         this.lastConstraints = constraints;
         this.anchored = true;
         placeable = measurable.d(constraints);
      } else {
         placeable = measurable.d(anchored ? this.lastConstraints : constraints);
      }
      // The placeable's s goes into the high 32 bits and X into the low 32; layoutWidth and
      // layoutHeight below unpack them the same way.
      long measuredSize = (long) placeable.X & 4294967295L | (long) placeable.s << 32;
      long childSize;
      if (scope.x()) {
         this.cachedConstraints = measuredSize;
         childSize = measuredSize;
      } else {
         long anchorConstraints;
         // Until a look-ahead size is recorded, the target is the size just measured.
         if (!l63.a(this.cachedConstraints, -9223372034707292160L)) {
            anchorConstraints = this.cachedConstraints;
         } else {
            anchorConstraints = measuredSize;
         }

         cy4 state = this.placeholderState;
         td6 animationData = (td6) state.getValue();
         if (animationData != null) {
            sm animatable = animationData.a;
            l63 currentSize = (l63) animatable.d();
            childSize = measuredSize;
            // restart is true when the current value differs from the target and the flag in
            // animatable.d is false.
            boolean restart = !(l63.a(anchorConstraints, currentSize.a) || ((Boolean) animatable.d.getValue()).booleanValue());
            // A new jl0 coroutine starts when the target differs from the animation's stored
            // target or restart holds; b keeps the value at launch.
            if (!l63.a(anchorConstraints, ((l63) animatable.e.getValue()).a) || restart) {
               animationData.b = ((l63) animatable.d()).a;
               gf4.B0(P0(), null, null, new jl0(animationData, anchorConstraints, this, null), 3);
            }
         } else {
            childSize = measuredSize;
            // On the first pass the animation starts at the target, so nothing moves until the
            // target changes.
            animationData = new td6(new sm(new l63(anchorConstraints), fm4.x, new l63(4294967297L), 8), anchorConstraints);
         }

         state.setValue(animationData);
         // The reported size is the animated value passed through i71.d with the constraints,
         // while childSize stays the raw measured size used for placement.
         measuredSize = i71.d(constraints, ((l63) animationData.a.d()).a);
      }

      int layoutWidth = (int) (measuredSize >> 32);
      int layoutHeight = (int) (measuredSize & 4294967295L);
      ud6 placeBlock = new ud6(this, childSize, layoutWidth, layoutHeight, scope, placeable);
      return scope.y0(layoutWidth, layoutHeight, kotlin.collections.MapsKt.emptyMap(), placeBlock);
   }
}
