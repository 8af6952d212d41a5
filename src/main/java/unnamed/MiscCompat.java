package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

public final class MiscCompat {
   /**
    * The lossy WebP format for animation frames: WEBP_LOSSY from Android 11 on, where plain WEBP is
    * deprecated; before that WEBP, which compresses lossily at a quality below 100.
    */
   public static Bitmap.CompressFormat compressFormat() {
      return Build.VERSION.SDK_INT >= 30 ? Bitmap.CompressFormat.WEBP_LOSSY : Bitmap.CompressFormat.WEBP;
   }
}
