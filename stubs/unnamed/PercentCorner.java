package unnamed;

/** Stand-in: Compose's percent corner size: that percent of the shorter side of the shape's size. */
public final class PercentCorner implements FloatProvider {
    public final float percent;

    public PercentCorner(float percent) {
        this.percent = percent;
    }

    @Override
    public float compute(long size, Density2 density) {
        return this.percent / 100.0f * PackedSize.minDimension(size);
    }
}
