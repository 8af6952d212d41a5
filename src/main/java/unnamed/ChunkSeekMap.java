package unnamed;

public final class ChunkSeekMap implements SeekIndex {
    public final long[] offsets;
    public final long[] timesUs;
    public final long durationUs;
    public final long startTimeUs;
    public final long endTimeUs;
    public final int segmentCount;

    public ChunkSeekMap(long[] jArr, long[] jArr2, long j, long j2, long j3) {
        this.offsets = jArr;
        this.timesUs = jArr2;
        this.durationUs = j;
        this.startTimeUs = j2;
        this.endTimeUs = j3;
        this.segmentCount = MediaUiUtils.computeSampleRate(j3 - j2, j);
    }

    @Override
    public final long getEndTimeUs() {
        return this.endTimeUs;
    }

    @Override
    public final long getStartTimeUs() {
        return this.startTimeUs;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    /**
     * timesUs must be sorted ascending. The floor index picks the last entry at or before the
     * given time.
     */
    @Override
    public final long getOffsetForTime(long j) {
        return this.offsets[ArraySearch.floorIndex(this.timesUs, j, true)];
    }

    /**
     * Searches timesUs for j. It returns the floor point plus the next one when the floor lies
     * strictly before j, or the same point twice when j matches exactly or the floor is the last
     * entry.
     */
    @Override
    public final SeekPointPair getSeekPoints(long j) {
        long[] jArr = this.timesUs;
        int d = ArraySearch.floorIndex(jArr, j, true);
        long j2 = jArr[d];
        long[] jArr2 = this.offsets;
        SeekPosition seekPosition = new SeekPosition(j2, jArr2[d]);
        if (j2 < j) {
            int i = d + 1;
            if (d != jArr.length - 1) {
                return new SeekPointPair(seekPosition, new SeekPosition(jArr[i], jArr2[i]));
            }
        }
        return new SeekPointPair(seekPosition, seekPosition);
    }

    @Override
    public final int getSegmentCount() {
        return this.segmentCount;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
