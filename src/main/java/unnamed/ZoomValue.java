/*
 * Pair of minimum and maximum zoom ratios with float equality; a zoom ratio of 1.0 is not stored
 * but written into toString as a constant.
 */
package unnamed;

public final class ZoomValue {

   public final float minZoomRatio;
   public final float maxZoomRatio;


   public ZoomValue(float minZoomRatio, float maxZoomRatio) {
      this.minZoomRatio = minZoomRatio;
      this.maxZoomRatio = maxZoomRatio;
   }

   @Override
   public final boolean equals(Object obj) {
      if(this != obj) {
         if(obj instanceof ZoomValue) {
            ZoomValue other = (ZoomValue)obj;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, in step
            // with Float.hashCode.
            if(Float.compare(this.minZoomRatio, other.minZoomRatio) == 0 && Float.compare(this.maxZoomRatio, other.maxZoomRatio) == 0) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // -1333788672 is the hash of the fixed zoom ratio 1.0 multiplied by 31.
      int partial = FloatHashing.combineFloat(this.minZoomRatio, -1333788672, 31);
      // maxZoomRatio's hash is added last, unmultiplied, to the seed already combined with
      // minZoomRatio.
      return Float.hashCode(this.maxZoomRatio) + partial;
   }

   @Override
   public final String toString() {
      return "ZoomValue(zoomRatio=1.0, minZoomRatio=" + this.minZoomRatio + ", maxZoomRatio=" + this.maxZoomRatio + ")";
   }
}
