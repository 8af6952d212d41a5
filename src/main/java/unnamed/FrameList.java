/*
 * Holds a frame list plus a loop count; equality, hashing and toString use only the frames, so two
 * lists that differ only in loopCount compare equal.
 */
package unnamed;

import java.util.ArrayList;

public final class FrameList {

  public final ArrayList frames;
  public final int loopCount;

  public FrameList(ArrayList frames, int loopCount) {
    frames.getClass();
    // The list is copied, so later changes by the caller do not show here.
    this.frames = new ArrayList(frames);
    this.loopCount = loopCount;
  }

  @Override
  public final boolean equals(Object other) {
    return other instanceof FrameList && (frames.equals(((FrameList) other).frames));
  }

  @Override
  public final int hashCode() {
    return frames.hashCode();
  }

  @Override
  public final String toString() {
    return "{ " + frames + " }";
  }
}
