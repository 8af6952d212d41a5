/*
 * Holds a point as a KeysetPrimitive of three long arrays plus a fourth ten-element limbs array.
 * One point can be filled from another through four LazyFactory.mulMod calls.
 */
package unnamed;

import java.util.Arrays;

public final class CurvePoint {
   public final KeysetPrimitive coords;
   public final long[] limbs;

   public CurvePoint(byte kind) {
      // Kind 1 starts from a new KeysetPrimitive built with 6 and a zeroed ten-element array. Any
      // other kind starts from CurveConstants.DEFAULT_POINT, and its limbs are copied with
      // Arrays.copyOf so that writes to them leave the shared default untouched.
      switch (kind) {
      case 1:
         this.coords = new KeysetPrimitive((byte)6);
         this.limbs = new long[10];
         return;
      default:
         CurvePoint base = CurveConstants.DEFAULT_POINT;
         this.coords = new KeysetPrimitive(base.coords);
         this.limbs = Arrays.copyOf(base.limbs, 10);
         return;
      }
   }

   public CurvePoint(KeysetPrimitive coords, long[] limbs) {
      this.coords = coords;
      this.limbs = limbs;
   }

   public CurvePoint(CurvePoint source) {
      // Starts as a kind-1 point and is then filled from source through multiply.
      this((byte)1);
      multiply(this, source);
   }

   /**
    * Each output array is the first argument of one mulMod call: x from source x and limbs, y from
    * source y and z, z from source z and limbs, and limbs from source x and y.
    */
   public static void multiply(CurvePoint result, CurvePoint source) {
      KeysetPrimitive target = result.coords;
      long[] targetX = (long[])target.x;
      KeysetPrimitive other = source.coords;
      long[] otherX = (long[])other.x;
      long[] sourceLimbs = source.limbs;
      LazyFactory.mulMod(targetX, otherX, sourceLimbs);
      long[] targetY = (long[])target.y;
      long[] otherY = (long[])other.y;
      long[] otherZ = (long[])other.z;
      LazyFactory.mulMod(targetY, otherY, otherZ);
      LazyFactory.mulMod((long[])target.z, otherZ, sourceLimbs);
      LazyFactory.mulMod(result.limbs, (long[])other.x, otherY);
   }
}
