package unnamed;

import android.graphics.Bitmap;

/** The frames of an animation drawn as bitmaps, the frame showing at a time in ms, for the animated WebP encoder. */
public interface BitmapFrameSource extends AutoCloseable {
   Bitmap renderFrame(int timeMs);

   @Override
   void close();
}
