package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Wraps one Path. bounds and corners are allocated on first use and then reused as scratch, so
 * they only hold values from the latest call.
 */
public final class PathWrapper {
   public final Path path;
   public RectF bounds;
   public float[] corners;
   public Matrix matrix;

   public PathWrapper(Path path) {
      this.path = path;
   }

   /**
    * Appends source with no offset. A null source throws UnsupportedOperationException, and target
    * must be non-null.
    */
   public static void addPath(PathWrapper target, PathWrapper source) {
      Path targetPath = target.path;
      if (source != null) {
         targetPath.addPath(source.path, Float.intBitsToFloat(0), Float.intBitsToFloat(0));
      } else {
         throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
      }
   }

   public static void addRect(PathWrapper target, by8 rect) {
      float left = rect.a;
      float bottom = rect.d;
      float right = rect.c;
      float top = rect.b;
      // A NaN coordinate is passed to uo.b with a message. The rect fields are read as a=left,
      // b=top, c=right, d=bottom.
      if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
         uo.b("Invalid rectangle, make sure no value is NaN");
      }

      RectF existing = target.bounds;
      RectF rectF = existing;
      if (existing == null) {
         rectF = new RectF();
         target.bounds = rectF;
      }

      rectF.set(left, top, right, bottom);
      target.path.addRect(rectF, Path.Direction.CCW);
   }

   /**
    * Fields a to d give left, top, right and bottom. Fields e, f, g and h hold the top-left,
    * top-right, bottom-right and bottom-left radii, each packed in one long.
    */
   public static void addRoundRect(PathWrapper target, da9 roundRect) {
      RectF existing = target.bounds;
      RectF rectF = existing;
      if (existing == null) {
         rectF = new RectF();
         target.bounds = rectF;
      }

      existing = target.bounds;
      float left = roundRect.a;
      long bottomLeftRadius = roundRect.h;
      long bottomRightRadius = roundRect.g;
      long topRightRadius = roundRect.f;
      long topLeftRadius = roundRect.e;
      existing.set(left, roundRect.b, roundRect.c, roundRect.d);
      float[] existingCorners = target.corners;
      float[] radii = existingCorners;
      if (existingCorners == null) {
         radii = new float[8];
         target.corners = radii;
      }

      // Each corner radius is packed as two floats (x in the high bits, y in the low bits).
      radii[0] = Float.intBitsToFloat((int)(topLeftRadius >> 32));
      // The mask 4294967295L keeps the low 32 bits. For example 0x400000003F800000L gives x = 2.0
      // and y = 1.0.
      radii[1] = Float.intBitsToFloat((int)(topLeftRadius & 4294967295L));
      radii[2] = Float.intBitsToFloat((int)(topRightRadius >> 32));
      radii[3] = Float.intBitsToFloat((int)(topRightRadius & 4294967295L));
      radii[4] = Float.intBitsToFloat((int)(bottomRightRadius >> 32));
      radii[5] = Float.intBitsToFloat((int)(bottomRightRadius & 4294967295L));
      radii[6] = Float.intBitsToFloat((int)(bottomLeftRadius >> 32));
      radii[7] = Float.intBitsToFloat((int)(bottomLeftRadius & 4294967295L));
      // The radii order matches Path.addRoundRect: x,y pairs for top-left, top-right,
      // bottom-right, bottom-left.
      target.path.addRoundRect(rectF, radii, Path.Direction.CCW);
   }

   public final by8 getBounds() {
      RectF existing = this.bounds;
      RectF rectF = existing;
      if (existing == null) {
         rectF = new RectF();
         this.bounds = rectF;
      }

      this.path.computeBounds(rectF, true);
      // A new by8 is returned, so callers never share the scratch rect.
      return new by8(rectF.left, rectF.top, rectF.right, rectF.bottom);
   }

   public final void lineTo(float x, float y) {
      this.path.lineTo(x, y);
   }

   /**
    * Maps 0 to DIFFERENCE, 1 to INTERSECT, 2 to UNION and 4 to REVERSE_DIFFERENCE. Every other
    * value, including 3, maps to XOR. The result replaces this path, and the return value is
    * Path.op's success flag.
    */
   public final boolean op(PathWrapper first, PathWrapper second, int operation) {
      Path.Op pathOp = Path.Op.DIFFERENCE;
      if (operation != 0) {
         if (operation == 1) {
            pathOp = Path.Op.INTERSECT;
         } else if (operation == 4) {
            pathOp = Path.Op.REVERSE_DIFFERENCE;
         } else if (operation == 2) {
            pathOp = Path.Op.UNION;
         } else {
            pathOp = Path.Op.XOR;
         }
      }

      // A null first fails instanceof, so a null on either side throws
      // UnsupportedOperationException.
      if (first instanceof PathWrapper) {
         Path firstPath = first.path;
         if (second != null) {
            return this.path.op(firstPath, second.path, pathOp);
         } else {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
         }
      } else {
         throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
      }
   }

   public final void reset() {
      this.path.reset();
   }

   /**
    * Unlike reset, rewind keeps the path's internal storage for reuse.
    */
   public final void rewind() {
      this.path.rewind();
   }
}
