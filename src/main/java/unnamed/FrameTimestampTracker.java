/*
 * Keeps per-NAL state across byte chunks and writes sample metadata to a TrackOutput.
 * scanNalHeader fills in nalIsIdr, and emitSample combines it with timestamps.
 */
package unnamed;

public final class FrameTimestampTracker {

    public final TrackOutput output;

    public boolean nalIsIdr;
    public int lastNalType;
    public int pendingWindow;
    public boolean sawSps;
    public boolean checkingNal;
    public long lastTimestampUs;
    public long startTimeUs;

    public FrameTimestampTracker(TrackOutput output) {
        this.output = output;
    }

    public final void scanNalHeader(byte[] pool, int offset, int limit) {
        if (checkingNal) {
            // pendingWindow counts bytes already passed while waiting for the header byte. For
            // example, with offset 10 and limit 11 the header offset is 11, which misses, so 1 is
            // stored. A next call with offset 0 then reads pool[0].
            int headerOffset = offset + 1 - pendingWindow;
            if (headerOffset < limit) {
                // nalIsIdr is true when the top two bits of the byte are both zero.
                nalIsIdr = ((pool[headerOffset] & 0xC0) >> 6) == 0;
                checkingNal = false;
            } else {
                pendingWindow += limit - offset;
            }
        }
    }

    public final void emitSample(int count, long timeUs, boolean isEos) {
        // startTimeUs must differ from this value, or checkStateTrue fails.
        MediaUiUtils.checkStateTrue(startTimeUs != -9223372036854775807L);
        if (lastNalType == 182 && isEos && sawSps) {
            // Passes the time elapsed since the last recorded timestamp, cast to int.
            int size = (int) (timeUs - lastTimestampUs);
            int flags = nalIsIdr ? 1 : 0;
            output.sampleMetadata(startTimeUs, flags, size, count, null);
        }
        if (lastNalType != 179) {
            lastTimestampUs = timeUs;
        }
    }
}
