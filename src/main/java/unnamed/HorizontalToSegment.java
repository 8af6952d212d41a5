/*
 * A path segment holding one x coordinate, printed as HorizontalTo(x=...).
 */
package unnamed;

public final class HorizontalToSegment extends PathSegment {

   public final float x;


   public HorizontalToSegment(float x) {
      super(3);
      this.x = x;
   }

   @Override
   public final boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(!(obj instanceof HorizontalToSegment)) {
         return false;
      } else {
         HorizontalToSegment q = (HorizontalToSegment)obj;
         // Float.compare makes NaN equal to NaN and tells 0.0 from -0.0, which matches
         // Float.hashCode below.
         return Float.compare(this.x, q.x) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.x);
   }

   @Override
   public final String toString() {
      return "HorizontalTo(x=" + this.x + ")";
   }
}
