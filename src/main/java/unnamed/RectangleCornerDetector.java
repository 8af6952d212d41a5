/*
 * Finds four corner points of a shape of set pixels in a BitGrid. The constructor fixes a starting
 * box. findCorners then pushes each side outward until it rests on a clear line just past set
 * pixels, and walks diagonals in from each box corner with findPointOnLine to find the nearest set
 * pixel. It returns those points shifted by one. A side reaching the grid edge, or a corner with
 * no set pixel, throws PreallocatedControlException.
 */
package unnamed;

// Grows a box from a start point until its borders are free of set pixels,
// then locates the four corner points of the enclosed shape.
public final class RectangleCornerDetector {
  public final BitGrid image;
  public final int width;
  public final int height;
  public final int left;
  public final int right;
  public final int top;
  public final int bottom;

  public RectangleCornerDetector(BitGrid matrix) throws PreallocatedControlException {
    // Defaults to a box of size 10 centred on (height / 2, width / 2). With halfSize 5 the bounds
    // check fails for any grid whose width or height is 10 or less.
    this(matrix, 10, matrix.height / 2, matrix.width / 2);
  }

  public RectangleCornerDetector(BitGrid matrix, int initSize, int x, int y) throws PreallocatedControlException {
    image = matrix;
    width = matrix.width;
    height = matrix.height;
    // left and right index the first coordinate of BitGrid.get and are bounded by height; top and
    // bottom index the second and are bounded by width. Odd sizes round down, so initSize 7 spans
    // x - 3 to x + 3.
    int halfSize = initSize / 2;
    left = x - halfSize;
    right = x + halfSize;
    top = y - halfSize;
    bottom = y + halfSize;
    if (top < 0 || left < 0 || bottom >= width || right >= height) {
      throw PreallocatedControlException.create();
    }
  }

  // horizontal: scans x from start to end on row `fixed`; otherwise scans y on column `fixed`.
  public boolean hasBlackInRange(int start, int end, int fixed, boolean horizontal) {
    // Both bounds are inclusive, and the scan stops at the first set pixel; a start greater than
    // end checks nothing and returns false.
    BitGrid snap = image;
    if (!horizontal) {
      for (int j = start; j <= end; j += 1) {
        boolean ans = snap.get(fixed, j);
        if (ans) {
          return true;
        }
      }
    } else {
      for (int j = start; j <= end; j += 1) {
        boolean ans = snap.get(j, fixed);
        if (ans) {
          return true;
        }
      }
    }
    return false;
  }

  public FloatPoint[] findCorners() throws PreallocatedControlException {
    int left = this.left;
    int right = this.right;
    int top = this.top;
    int bottom = this.bottom;
    boolean sizeExceeded = false;
    boolean foundOnRight = false;
    boolean foundOnBottom = false;
    boolean foundOnLeft = false;
    boolean foundOnTop = false;
    boolean foundOnBorder = true;

    // Each pass moves the sides in the order right, bottom, left, top, and later sides scan across
    // the bounds that earlier ones just widened. Passes repeat while any side still met set pixels
    // on its line.
    while (foundOnBorder) {
      foundOnBorder = false;

      boolean rightHasBlack = true;
      // A side first advances over clear lines until it meets a set pixel, then keeps advancing
      // while its line has set pixels, and stops on the first clear one. The found flag persists,
      // so later passes advance only over set lines.
      while ((rightHasBlack || !foundOnRight) && right < height) {
        rightHasBlack = hasBlackInRange(top, bottom, right, false);
        if (rightHasBlack) {
          right++;
          foundOnRight = true;
          foundOnBorder = true;
        } else if (!foundOnRight) {
          right++;
        }
      }
      // Reaching the grid edge means the shape is not enclosed by clear lines, so the search ends
      // and throws.
      if (right >= height) {
        sizeExceeded = true;
        break;
      }

      boolean bottomHasBlack = true;
      while ((bottomHasBlack || !foundOnBottom) && bottom < width) {
        bottomHasBlack = hasBlackInRange(left, right, bottom, true);
        if (bottomHasBlack) {
          bottom++;
          foundOnBottom = true;
          foundOnBorder = true;
        } else if (!foundOnBottom) {
          bottom++;
        }
      }
      if (bottom >= width) {
        sizeExceeded = true;
        break;
      }

      boolean leftHasBlack = true;
      while ((leftHasBlack || !foundOnLeft) && left >= 0) {
        leftHasBlack = hasBlackInRange(top, bottom, left, false);
        if (leftHasBlack) {
          left--;
          foundOnLeft = true;
          foundOnBorder = true;
        } else if (!foundOnLeft) {
          left--;
        }
      }
      if (left < 0) {
        sizeExceeded = true;
        break;
      }

      boolean topHasBlack = true;
      while ((topHasBlack || !foundOnTop) && top >= 0) {
        topHasBlack = hasBlackInRange(left, right, top, true);
        if (topHasBlack) {
          top--;
          foundOnBorder = true;
          foundOnTop = true;
        } else if (!foundOnTop) {
          top--;
        }
      }
      if (top < 0) {
        sizeExceeded = true;
        break;
      }
    }
    if (sizeExceeded) {
      throw PreallocatedControlException.create();
    }

    // Each corner search starts one pixel from a box corner and tries ever longer diagonals across
    // it, up to right - left - 1 of them: br from (left, bottom), bl from (left, top), tl from
    // (right, top), tr from (right, bottom).
    int maxSize = right - left;
    FloatPoint br = null;
    {
      int i = 1;
      while (br == null && i < maxSize) {
        br = findPointOnLine(left, bottom - i, left + i, bottom);
        i++;
      }
      if (br == null) {
        throw PreallocatedControlException.create();
      }
    }
    FloatPoint bl = null;
    {
      int i = 1;
      while (bl == null && i < maxSize) {
        bl = findPointOnLine(left, top + i, left + i, top);
        i++;
      }
      if (bl == null) {
        throw PreallocatedControlException.create();
      }
    }
    FloatPoint tl = null;
    {
      int i = 1;
      while (tl == null && i < maxSize) {
        tl = findPointOnLine(right, top + i, right - i, top);
        i++;
      }
      if (tl == null) {
        throw PreallocatedControlException.create();
      }
    }
    FloatPoint tr = null;
    {
      int i = 1;
      while (tr == null && i < maxSize) {
        tr = findPointOnLine(right, bottom - i, right - i, bottom);
        i++;
      }
      if (tr == null) {
        throw PreallocatedControlException.create();
      }
    }
    // The returned order is bl, br, tl, tr; which way each point shifts depends on whether tr's
    // first coordinate lies below height / 2.
    float trx = tr.x;
    float try_ = tr.y;
    float brx = br.x;
    float bry = br.y;
    float tlx = tl.x;
    float tly = tl.y;
    float blx = bl.x;
    float bly = bl.y;
    // Each point is moved one pixel towards the inside of the shape.
    if (trx < height / 2.0F) {
      return new FloatPoint[] {
              new FloatPoint(
                  blx - 1.0F,
                  bly + 1.0F),
              new FloatPoint(
                  brx + 1.0F,
                  bry + 1.0F
              ),
              new FloatPoint(
                  tlx - 1.0F,
                  tly - 1.0F),
              new FloatPoint(
                  trx + 1.0F,
                  try_ - 1.0F
              )
          };
    } else {
      return new FloatPoint[] {
              new FloatPoint(
                  blx + 1.0F,
                  bly + 1.0F),
              new FloatPoint(
                  brx + 1.0F,
                  bry - 1.0F
              ),
              new FloatPoint(
                  tlx - 1.0F,
                  tly + 1.0F),
              new FloatPoint(
                  trx - 1.0F,
                  try_ - 1.0F
              )
          };
    }
  }

  // First set pixel on the line from (x, y) towards (x2, y2), or null.
  public FloatPoint findPointOnLine(float x, float y, float x2, float y2) {
    // Samples dist points at equal steps from (x, y) and never the end point itself. A dist of 0
    // makes the steps non-finite but skips the loop, so the result is null.
    FloatPoint pt = null;
    int dist = MiscUtils.roundHalfAway(MiscUtils.distance(x, y, x2, y2));
    float xStep = (x2 - x) / dist;
    float yStep = (y2 - y) / dist;
    for (int i = 0; i < dist; ++i) {
      int xi = MiscUtils.roundHalfAway(x + i * xStep);
      int yi = MiscUtils.roundHalfAway(y + i * yStep);
      if (image.get(xi, yi)) {
        pt = new FloatPoint(xi, yi);
        break;
      }
    }
    return pt;
  }
}
