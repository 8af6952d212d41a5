package unnamed;

/**
 * An animation as WebpEncoder.encodeFrames compressed it: each frame's image bytes, the time
 * each frame shows in milliseconds, and the frame size (that of the last frame rendered). kind is the
 * tag the merged holder carries; encodeFrames makes kind 4.
 */
public final class EncodedFrames {
   public final Object frames;
   public final Object delays;
   public final int width;
   public final int height;
   public final byte kind;

   public EncodedFrames(Object frames, Object delays, int width, int height, byte kind) {
      this.frames = frames;
      this.delays = delays;
      this.width = width;
      this.height = height;
      this.kind = kind;
   }
}
