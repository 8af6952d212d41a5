/*
 * Tracks the peak absolute sample value per time bucket across calls, writing into a shared
 * 64-entry array and setting a flag once any sample is seen. Each call reads the buffer as 16-bit
 * samples and folds them into the single bucket chosen by the call's timestamp.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

public final class PeakAccumulator implements SuspendFunction4 {
    public final BooleanHolder sink;
    public final long[] peaks;
    public final long scale;

    public PeakAccumulator(long scale, BooleanHolder sawAnySample, long[] peaks) {
        this.scale = scale;
        this.sink = sawAnySample;
        this.peaks = peaks;
    }

    @Override
    public final Object accumulate(Object buffer, Object timeUs, Object sampleRate, Object channelCount) {
        int bucket;
        ByteBuffer bytes = (ByteBuffer) buffer;
        long longValue = ((Long) timeUs).longValue();
        ((Number) sampleRate).intValue();
        ((Number) channelCount).intValue();
        // Map the timestamp onto one of 64 peak buckets
        bucket = Ranges.coerceIn((int) ((longValue << 6) / this.scale), 0, 63);
        // Example: scale 1,000,000 and timeUs 500,000 give (500000 << 6) / 1000000 = 32; times
        // past scale clamp to bucket 63.
        for (ShortBuffer samples = bytes.asShortBuffer(); samples.hasRemaining(); ) {
            this.sink.value = true;
            short sample = samples.get();
            long abs = sample < 0 ? -sample : (long) sample;
            long[] peakArray = this.peaks;
            if (abs > peakArray[bucket]) {
                peakArray[bucket] = abs;
            }
        }
        return UnitMarker.INSTANCE;
    }
}
