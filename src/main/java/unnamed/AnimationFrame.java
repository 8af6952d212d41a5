package unnamed;

/**
 * One frame of an AnimatedImage: where it sits on the canvas, how long it shows (ms), how it is
 * drawn over what is there and what happens to its area before the next frame, and its bytes, a
 * PNG or WebP image of its own.
 */
public final class AnimationFrame {
   public final int x;
   public final int y;
   public final int width;
   public final int height;
   public final int delay;
   public final BlendMode blendOp;
   public final DisposeMode disposeOp;
   public final byte[] data;

   public AnimationFrame(int x, int y, int width, int height, int delay, BlendMode blendOp, DisposeMode disposeOp, byte[] data) {
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
      this.delay = delay;
      this.blendOp = blendOp;
      this.disposeOp = disposeOp;
      this.data = data;
   }
}
