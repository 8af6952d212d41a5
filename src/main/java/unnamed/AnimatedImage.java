package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * An animated PNG or WebP as AnimatedImageParser reads it: the canvas size, how often it plays (0
 * for ever) and its frames, each a still image of its own with its place, delay and blend and
 * dispose operations.
 */
public final class AnimatedImage {
   public static final byte[] PNG_SIGNATURE = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'};
   public static final byte[] RIFF_HEADER = {'R', 'I', 'F', 'F'};
   public static final byte[] WEBP_HEADER = {'W', 'E', 'B', 'P'};
   /** The PNG chunks before the image data that every frame's own PNG needs: palette, transparency, colour space. */
   public static final Set KEPT_CHUNKS = new HashSet<>(Arrays.asList("PLTE", "tRNS", "cHRM", "gAMA", "iCCP", "sBIT", "sRGB"));

   public final int width;
   public final int height;
   public final int loopCount;
   public final ArrayList<AnimationFrame> frames;

   public AnimatedImage(int width, int height, int loopCount, ArrayList<AnimationFrame> frames) {
      this.width = width;
      this.height = height;
      this.loopCount = loopCount;
      this.frames = frames;
   }
}
