/*
 * Wraps an android.media.Image as a FrameHandle. It hands out the image or its HardwareBuffer on
 * request and closes the image on close.
 */
package unnamed;

import android.hardware.HardwareBuffer;
import android.media.Image;
import kotlin.reflect.KClass;

public final class ImageFrame implements FrameHandle {
   public final Image image;
   public final int format;
   public final int width;
   public final int height;
   public final long timestamp;

   public ImageFrame(Image image) {
      // Format, size and timestamp are read once here, so toString reads only these fields and
      // never calls the Image.
      this.image = image;
      this.format = image.getFormat();
      this.width = image.getWidth();
      this.height = image.getHeight();
      this.timestamp = image.getTimestamp();
   }

   @Override
   public final Object unwrap(KClass cls) {
      if (cls.equals(TypeKeys.of(Image.class))) {
         return this.image;
      } else if (cls.equals(TypeKeys.of(HardwareBuffer.class))) {
         return this.image.getHardwareBuffer();
      } else {
         // Any other requested type yields null.
         return null;
      }
   }

   @Override
   public final void close() {
      this.image.close();
   }

   @Override
   public final String toString() {
      return "Image-" + ImageFormats.describe(this.format) + "" + this.width + "" + this.height + "" + this.timestamp;
   }
}
