package unnamed;

import java.io.ByteArrayOutputStream;

/** An APNG frame while its image data is collected: its fcTL fields and the IDAT or fdAT bytes so far. */
public final class FrameBuilder {
   public final int left;
   public final int top;
   public final int width;
   public final int height;
   public final int delay;
   public final BlendMode blend;
   public final DisposeMode dispose;
   public final ByteArrayOutputStream data = new ByteArrayOutputStream();

   public FrameBuilder(int left, int top, int width, int height, int delay, BlendMode blend, DisposeMode dispose) {
      this.left = left;
      this.top = top;
      this.width = width;
      this.height = height;
      this.delay = delay;
      this.blend = blend;
      this.dispose = dispose;
   }
}
