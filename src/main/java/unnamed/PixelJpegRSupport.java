/*
 * Wraps output-configuration queries and hides format 4101 when the quirk class is registered. In
 * that case the format is removed from the format list, reports no sizes and reports a zero
 * minimum frame duration.
 */
package unnamed;

import android.util.Size;

import androidx.camera.camera2.compat.quirk.PixelJpegRSupportedQuirk;

import java.util.ArrayList;

public final class PixelJpegRSupport extends ShortcutWrapper {
   public static boolean isPixelJpegRUnsupported() {
      // The quirk counts as present when storageWrapper returns a non-null entry for its class.
      return AllInstanceHolder.storageWrapper().get(PixelJpegRSupportedQuirk.class) != null;
   }

   @Override
   public final Integer[] getOutputFormats() {
      Integer[] var1 = super.getOutputFormats();
      if (isPixelJpegRUnsupported()) {
         // A null format array passes through as null.
         if (var1 == null) {
            return null;
         }

         // Drop format 4101 from the reported output formats.
         ArrayList var2 = new ArrayList();
         int var3 = var1.length;

         for (int var4 = 0; var4 < var3; ++var4) {
            Integer var5 = var1[var4];
            if (var5 != 4101) {
               var2.add(var5);
            }
         }

         var1 = (Integer[]) var2.toArray(new Integer[0]);
      }

      return var1;
   }

   @Override
   public final long getOutputMinFrameDuration(int format, Size size) {
      size.getClass();
      return format == 4101 && isPixelJpegRUnsupported() ? 0L : super.getOutputMinFrameDuration(format, size);
   }

   @Override
   public final Size[] getOutputSizes(int format) {
      // Other formats, and 4101 without the quirk, go to the wrapped query.
      return format == 4101 && isPixelJpegRUnsupported() ? null : super.getOutputSizes(format);
   }

   public PixelJpegRSupport(Object o, byte b) {
      super(o, b);
   }
}
