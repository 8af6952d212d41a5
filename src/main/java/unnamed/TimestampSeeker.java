/*
 * Runs an iterative bisection over a stream to find the position for a target time. startSearch
 * builds a SearchState from the target and the SeekParams made in the constructor. Each search
 * call then either reads at the probe in place or hands back a position in positionHolder,
 * narrowing the bounds from what ChunkReader.readAt reports until high minus low is no more than
 * minimumSearchRange. Terminal outcomes clear the state and reset the reader, so startSearch must
 * run again before the next search.
 */
package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.Objects;

public final class TimestampSeeker {
    /**
     * Null before startSearch and after any terminal outcome; search throws NullPointerException
     * while it is null.
     */
    public SearchState searchState;
    public final ChunkReader chunkReader;
    public final int minimumSearchRange;
    public final SeekParams seekParams;

    public TimestampSeeker(LongTransform timeToByteTransform, ChunkReader chunkReader, long j, long j1, long j2, long j3, long j4, int i) {
        this.chunkReader = chunkReader;
        this.minimumSearchRange = i;
        this.seekParams = new SeekParams(timeToByteTransform, j, j1, j2, j3, j4);
    }

    /**
     * Masking each byte with 0xFF stops sign extension. Bytes 0x01 0x02 0x03 0x04 give 0x01020304,
     * and a byte of -1 contributes 255 rather than -1. Needs four bytes starting at offset.
     */
    public static int readBigEndianInt(int offset, byte[] bytes) {
        return (bytes[offset] & 0xFF) << 24 | ((bytes[offset + 1] & 0xFF) << 16) | ((bytes[offset + 2] & 0xFF) << 8) | (bytes[offset + 3] & 0xFF);
    }

    /**
     * Returns 0 when j already equals extractorInput.Z. Otherwise it writes j into
     * positionHolder.a and returns 1.
     */
    public static int resolvePosition(pv2 extractorInput, long j, c34 positionHolder) {
        if (j == extractorInput.Z) {
            return 0;
        }
        positionHolder.a = j;
        return 1;
    }

    public final int search(pv2 extractorInput, c34 positionHolder) throws EOFException, InterruptedIOException, ReadFailure, CodedException, TypedException, CorruptStreamException, HttpSourceException, ClosedChannelException2 {
        while (true) {
            SearchState searchState = this.searchState;
            Objects.requireNonNull(searchState);
            long j = searchState.low;
            long j2 = searchState.high;
            long j3 = searchState.probe;
            // Once the window is this narrow, the search settles on low.
            if (j2 - j <= this.minimumSearchRange) {
                this.searchState = null;
                this.chunkReader.reset();
                return resolvePosition(extractorInput, j, positionHolder);
            }
            // Only skip forward when the probe lies a short distance ahead; otherwise request a seek.
            long j4 = j3 - extractorInput.Z;
            // With Z at 1000, a probe at 5000 gives 4000 and is read in place. A probe at 400000
            // gives 399000, which is over 262144, so the probe is returned with 1 and the state is
            // kept for the next call.
            if (j4 < 0 || j4 > 262144) {
                return resolvePosition(extractorInput, j3, positionHolder);
            }
            extractorInput.k((int) j4, false);
            extractorInput.k0 = 0;
            ReadResult2 readAt = this.chunkReader.readAt(extractorInput, searchState.startOffset);
            int i = readAt.type;
            long j5 = readAt.position;
            long j6 = readAt.timeUs;
            // Type -3 ends the search at the probe.
            if (i == -3) {
                this.searchState = null;
                this.chunkReader.reset();
                return resolvePosition(extractorInput, j3, positionHolder);
            }
            // Type -2 raises the lower bound and -1 lowers the upper bound. Either way the probe
            // is recomputed and the loop repeats without returning.
            if (i != -2) {
                if (i == -1) {
                    searchState.upperOffset = j5;
                    searchState.high = j6;
                    searchState.probe = SearchState.computeProbe(searchState.startOffset, searchState.lowerOffset, j5, searchState.low, j6, searchState.endOffset);
                    continue;
                }
                // Any type other than -3, -2, -1 or 0 logs and returns 0 without clearing the
                // state.
                if (i != 0) {
                    Logger3.logError("Invalid case");
                    return 0;
                }
                // Type 0 ends the search at the reported time value. The same 262144 window
                // decides whether k is called before returning.
                long j7 = j6 - extractorInput.Z;
                if (j7 >= 0 && j7 <= 262144) {
                    extractorInput.k((int) j7, false);
                }
                this.searchState = null;
                this.chunkReader.reset();
                return resolvePosition(extractorInput, j6, positionHolder);
            }
            searchState.lowerOffset = j5;
            searchState.low = j6;
            searchState.probe = SearchState.computeProbe(searchState.startOffset, j5, searchState.upperOffset, j6, searchState.high, searchState.endOffset);
        }
    }

    public final void startSearch(long j) {
        SearchState searchState = this.searchState;
        // Asking for the same target again keeps a search in progress instead of restarting it.
        if (searchState != null && searchState.targetTimeUs == j) {
            return;
        }
        SeekParams seekParams = this.seekParams;
        // The transform runs only when the target changes, and the SearchState also takes four
        // SeekParams fields.
        this.searchState = new SearchState(j, seekParams.transform.apply(j), seekParams.minimumSearchRange, seekParams.dataStart, seekParams.firstTimeUs, seekParams.lastTimeUs);
    }
}
