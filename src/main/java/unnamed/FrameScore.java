package unnamed;

/**
 * How good a video frame is as a thumbnail (VideoFrameExtractor.scoreFrame): scale is the exposure factor (0 to 1),
 * base the luma standard deviation, margin the mean neighbour difference (capped at 12) and luma the mean luma.
 * Frames rank by scale * (margin * 2 + base) (SortingComparator kind 21).
 */
public final class FrameScore {
    public final double scale;
    public final double base;
    public final double margin;
    public final double luma;

    public FrameScore(double scale, double base, double margin, double luma) {
        this.scale = scale;
        this.base = base;
        this.margin = margin;
        this.luma = luma;
    }
}
