package unnamed;

/**
 * An animated image recoded as animated WebP: the source's size, the size of the encoded frames,
 * the frame count, the total duration in milliseconds and the WebP bytes.
 */
public final class RecodedImage {
   public final int sourceWidth;
   public final int sourceHeight;
   public final int width;
   public final int height;
   public final int frameCount;
   public final int durationMs;
   public final byte[] data;

   public RecodedImage(int sourceWidth, int sourceHeight, int width, int height, int frameCount, int durationMs, byte[] data) {
      this.sourceWidth = sourceWidth;
      this.sourceHeight = sourceHeight;
      this.width = width;
      this.height = height;
      this.frameCount = frameCount;
      this.durationMs = durationMs;
      this.data = data;
   }
}
