/*
 * Index over a track's samples held in parallel arrays of equal length. floorIndex finds the
 * sample at or before a time, and ceilingIndex the one at or after it, both searching sortedTimes.
 * When sorted is false, sortedIndices must list positions in ascending time order, and the binary
 * search runs through it. Both return a sample index, or -1 when none qualifies.
 */
package unnamed;

public final class SampleIndex {
    public final TrackFormat format;
    public final long[] timestamps;
    public final int[] sizes;
    public final int sampleCount;
    public final long[] sortedTimes;
    public final int[] flags;
    public final int[] sortedIndices;
    public final boolean sorted;
    public final long durationUs;
    public final int offset;

    public SampleIndex(TrackFormat format, long[] timestamps, int[] sizes, int sampleCount, long[] sortedTimes, int[] flags, int[] sortedIndices, boolean sorted, long durationUs, int offset) {
        // The timestamp, size and flag arrays must all match sortedTimes in length.
        MediaUiUtils.requireTrue(sizes.length == sortedTimes.length);
        MediaUiUtils.requireTrue(timestamps.length == sortedTimes.length);
        MediaUiUtils.requireTrue(flags.length == sortedTimes.length);
        this.format = format;
        this.timestamps = timestamps;
        this.sizes = sizes;
        this.sampleCount = sampleCount;
        this.sortedTimes = sortedTimes;
        this.flags = flags;
        this.sortedIndices = sortedIndices;
        this.sorted = sorted;
        this.durationUs = durationUs;
        this.offset = offset;
        int length = flags.length;
        if (length > 0) {
            // Sets bit 29 (0x20000000) on the last sample's flags, which writes into the caller's
            // array.
            flags[length - 1] = flags[length - 1] | 536870912;
        }
    }

    public final int floorIndex(long j) {
        long[] jArr = this.sortedTimes;
        if (jArr.length <= 0) {
            return -1;
        }
        boolean z = this.sorted;
        int i = 0;
        if (z) {
            return BinarySearch.floor(jArr, j, false);
        }
        int[] iArr = this.sortedIndices;
        int length2 = iArr.length - 1;
        int i2 = -1;
        while (i <= length2) {
            // The midpoint is computed as low + (high - low) / 2 so the sum cannot overflow.
            int i3 = ((length2 - i) / 2) + i;
            if (jArr[iArr[i3]] <= j) {
                i2 = i3;
                i = i3 + 1;
            } else {
                length2 = i3 - 1;
            }
        }
        if (i2 == -1) {
            return -1;
        }
        long j2 = jArr[iArr[i2]];
        // On an exact match, the search steps back to the first of the equal times. With ordered
        // times 10, 20, 20, 30 and j = 20, it lands on position 2 and returns the sample at
        // position 1; j = 5 gives -1.
        if (j2 == j) {
            while (i2 > 0) {
                int i4 = i2 - 1;
                if (jArr[iArr[i4]] != j2) {
                    break;
                }
                i2--;
            }
        }
        return iArr[i2];
    }

    public final int ceilingIndex(long j) {
        long[] jArr = this.sortedTimes;
        if (jArr.length <= 0) {
            return -1;
        }
        if (this.sorted) {
            return BinarySearch.ceiling(jArr, j, true);
        }
        int[] iArr = this.sortedIndices;
        int length2 = iArr.length - 1;
        int i = 0;
        int i2 = -1;
        while (i <= length2) {
            int i3 = ((length2 - i) / 2) + i;
            if (jArr[iArr[i3]] >= j) {
                i2 = i3;
                length2 = i3 - 1;
            } else {
                i = i3 + 1;
            }
        }
        if (i2 == -1) {
            return -1;
        }
        long j2 = jArr[iArr[i2]];
        // On an exact match, the search steps forward to the last of the equal times. With ordered
        // times 10, 20, 20, 30 and j = 20, it lands on position 1 and returns the sample at
        // position 2; j = 35 gives -1.
        if (j2 == j) {
            while (i2 < iArr.length - 1) {
                if (jArr[iArr[i2 + 1]] != j2) {
                    break;
                }
                i2++;
            }
        }
        return iArr[i2];
    }
}
