/*
 * Immutable path segment holding two float control points, with value-based toString, equals and
 * hashCode.
 */
package unnamed;

public final class ReflectiveCurveToSegment extends BitFlags {
   public final float x1;
   public final float y1;
   public final float x2;
   public final float y2;

   public ReflectiveCurveToSegment(float x1, float y1, float x2, float y2) {
      super(2);
      this.x1 = x1;
      this.y1 = y1;
      this.x2 = x2;
      this.y2 = y2;
   }

   @Override
   public final String toString() {
      StringBuilder builder = StringFormat.buildString("ReflectiveCurveTo(x1=", this.x1, ", y1=", this.y1, ", x2=");
      builder.append(this.x2);
      builder.append(", y2=");
      builder.append(this.y2);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // The four coordinates are folded with multiplier 31 in x1, y1, x2, y2 order, and y2's hash
      // is added last.
      int hash = Float.hashCode(this.x1) * 31;
      hash = HashCombiner.combine(this.y1, hash, 31);
      hash = HashCombiner.combine(this.x2, hash, 31);
      return Float.hashCode(this.y2) + hash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof ReflectiveCurveToSegment) {
         ReflectiveCurveToSegment segment = (ReflectiveCurveToSegment) other;
         // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
         // equals consistent with the Float.hashCode values.
         if (Float.compare(this.x1, segment.x1) != 0) {
            return false;
         } else if (Float.compare(this.y1, segment.y1) != 0) {
            return false;
         } else if (Float.compare(this.x2, segment.x2) != 0) {
            return false;
         } else {
            return Float.compare(this.y2, segment.y2) == 0;
         }
      } else {
         return false;
      }
   }
}
