/*
 * Holds the stream specs chosen per use case and per attached surface, plus the highest supported
 * frame rate. equals and hashCode both use all three fields, so equal results hash alike.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SurfaceStreamSpecQueryResult {
   public final LinkedHashMap useCaseStreamSpecs;
   public final LinkedHashMap attachedSurfaceStreamSpecs;
   public final int maxSupportedFrameRate;

   public SurfaceStreamSpecQueryResult(
      LinkedHashMap useCaseStreamSpecs, LinkedHashMap attachedSurfaceStreamSpecs, int maxSupportedFrameRate
   ) {
      this.useCaseStreamSpecs = useCaseStreamSpecs;
      this.attachedSurfaceStreamSpecs = attachedSurfaceStreamSpecs;
      this.maxSupportedFrameRate = maxSupportedFrameRate;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity returns true at once; otherwise both maps must match by content, where
      // LinkedHashMap equality ignores insertion order, and the frame rates must be identical.
      if (this != other) {
         if (other instanceof SurfaceStreamSpecQueryResult) {
            SurfaceStreamSpecQueryResult other2 = (SurfaceStreamSpecQueryResult)other;
            if (this.useCaseStreamSpecs.equals(other2.useCaseStreamSpecs)
               && this.attachedSurfaceStreamSpecs.equals(other2.attachedSurfaceStreamSpecs)
               && this.maxSupportedFrameRate == other2.maxSupportedFrameRate) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The hash is (h1 * 31 + h2) * 31 + rate; for example h1 = 1, h2 = 2 and rate 30 give (31 +
      // 2) * 31 + 30 = 1053.
      int result = this.useCaseStreamSpecs.hashCode();
      int scaled = result * 31;
      result = this.attachedSurfaceStreamSpecs.hashCode();
      return Integer.hashCode(this.maxSupportedFrameRate)
         + (scaled + result) * 31;
   }

   @Override
   public final String toString() {
      return BitHasher.finish(
         new StringBuilder("SurfaceStreamSpecQueryResult(useCaseStreamSpecs=")
            .append(this.useCaseStreamSpecs)
            .append(", attachedSurfaceStreamSpecs=")
            .append(this.attachedSurfaceStreamSpecs)
            .append(", maxSupportedFrameRate="),
         this.maxSupportedFrameRate,
         ')'
      );
   }
}
