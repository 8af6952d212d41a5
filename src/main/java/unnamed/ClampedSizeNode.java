/*
 * Enforces optional minimum width and height on a wrapped measurable. NaN in either field turns
 * that minimum off; otherwise the measurement and all four size queries are raised to at least the
 * value that scope.B0 converts it to.
 */
package unnamed;

public final class ClampedSizeNode extends cb7 implements hq5 {
   public float minWidth;
   public float minHeight;

   @Override
   public final si6 e(ti6 scope, mi6 measurable, long constraints) {
      // The minimum applies only when xg2.j reports 0 for the constraints. The converted value is
      // floored at 0 and capped by xg2.h. For example, B0 giving 48 with xg2.h at 30 yields 30.
      // Any nonzero xg2.j value is kept unchanged.
      int minWidth = !Float.isNaN(this.minWidth) && xg2.j(constraints) == 0 ? Math.min(Math.max(scope.B0(this.minWidth), 0), xg2.h(constraints)) : xg2.j(constraints);
      int minHeight = !Float.isNaN(this.minHeight) && xg2.i(constraints) == 0 ? Math.min(Math.max(scope.B0(this.minHeight), 0), xg2.g(constraints)) : xg2.i(constraints);
      // The upper bounds from xg2.h and xg2.g are passed through unchanged, so only the lower
      // bounds differ from the incoming constraints.
      ga8 placeable = measurable.q(yg2.a(minWidth, xg2.h(constraints), minHeight, xg2.g(constraints)));
      return scope.Q(placeable.s, placeable.X, vo3.s, new PlaceBlock(placeable, (byte)12));
   }

   @Override
   public final int C0(z96 scope, mi6 measurable, int height) {
      // Takes the larger of the child's answer and the converted minimum, or 0 when unset. A child
      // giving 10 against a minimum converting to 24 returns 24.
      return Math.max(measurable.m(height), !Float.isNaN(this.minWidth) ? scope.B0(this.minWidth) : 0);
   }

   @Override
   public final int k(z96 scope, mi6 measurable, int height) {
      return Math.max(measurable.o(height), !Float.isNaN(this.minWidth) ? scope.B0(this.minWidth) : 0);
   }

   @Override
   public final int g0(z96 scope, mi6 measurable, int width) {
      // Same rule as the width queries, using minHeight against the child's answer for the given
      // width.
      return Math.max(measurable.c(width), !Float.isNaN(this.minHeight) ? scope.B0(this.minHeight) : 0);
   }

   @Override
   public final int p0(z96 scope, mi6 measurable, int width) {
      return Math.max(measurable.O(width), !Float.isNaN(this.minHeight) ? scope.B0(this.minHeight) : 0);
   }
}
