package unnamed;

/**
 * The most bytes a link accepts for one incoming file, and whether the limit came from the length recorded for a
 * kept partial (PartialFileCache.recordedLengths) rather than the default.
 */
public final class SizeCeiling {
    public final long limit;
    public final boolean fromPartial;

    public SizeCeiling(long limit, boolean fromPartial) {
        this.limit = limit;
        this.fromPartial = fromPartial;
    }

    public final long getLimit() {
        return this.limit;
    }

    public final boolean isFromPartial() {
        return this.fromPartial;
    }
}
