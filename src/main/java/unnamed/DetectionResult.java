/*
 * Stores four corner points found in a BitGrid, together with the integer bounds they span. The
 * main constructor accepts one incomplete pair, top or bottom, and builds it from the other pair.
 * It throws the shared CachedException when both pairs are incomplete. The copy constructor shares
 * the grid and the point objects.
 */
package unnamed;

public final class DetectionResult {
    public final FloatPoint bottomLeft;
    public final FloatPoint bottomRight;
    public final BitGrid matrix;
    public final int maxX;
    public final int maxY;
    public final int minX;
    public final int minY;
    public final FloatPoint topLeft;
    public final FloatPoint topRight;

    public DetectionResult(BitGrid matrix, FloatPoint topLeft, FloatPoint topRight, FloatPoint bottomLeft, FloatPoint bottomRight) throws CachedException {
        boolean z = topLeft == null || topRight == null;
        boolean z2 = bottomLeft == null || bottomRight == null;
        // A pair counts as missing when either of its points is null.
        if (z && z2) {
            throw CachedException.getCached();
        }
        // a missing pair of points is placed on the matching edge of the matrix
        if (z) {
            // Top points move to x 0 and keep the bottom points' y; for example, bottomLeft (40,
            // 12) gives topLeft (0, 12).
            topLeft = new FloatPoint(0.0f, bottomLeft.y);
            topRight = new FloatPoint(0.0f, bottomRight.y);
        } else if (z2) {
            int width = matrix.width;
            // Bottom points go to the last column, width - 1, and keep the top points' y; with
            // width 100 and topLeft (5, 8), bottomLeft becomes (99, 8).
            bottomLeft = new FloatPoint(width - 1, topLeft.y);
            bottomRight = new FloatPoint(width - 1, topRight.y);
        }
        this.matrix = matrix;
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
        // Casting to int truncates toward zero. Top points give minX, bottom points give maxX,
        // left points give minY and right points give maxY.
        this.minX = (int) Math.min(topLeft.x, topRight.x);
        this.maxX = (int) Math.max(bottomLeft.x, bottomRight.x);
        this.minY = (int) Math.min(topLeft.y, bottomLeft.y);
        this.maxY = (int) Math.max(topRight.y, bottomRight.y);
    }

    public DetectionResult(DetectionResult detectionResult) {
        this.matrix = detectionResult.matrix;
        this.topLeft = detectionResult.topLeft;
        this.topRight = detectionResult.topRight;
        this.bottomLeft = detectionResult.bottomLeft;
        this.bottomRight = detectionResult.bottomRight;
        this.minX = detectionResult.minX;
        this.maxX = detectionResult.maxX;
        this.minY = detectionResult.minY;
        this.maxY = detectionResult.maxY;
    }
}
