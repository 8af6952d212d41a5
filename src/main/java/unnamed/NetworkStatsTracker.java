/*
 * Tracks audio packet timing and counters and turns them into a CallStats snapshot. recordPacket
 * converts each packet to a duration with countBytes and adds it to a pendingBytes balance.
 * elapsedSince drains that balance by the playback time that has passed, and the time left over
 * once it is used up counts as a skip when it reaches 50 ms. snapshot derives medians, percentages
 * and rates through static helpers, which return null instead of dividing by zero or reading an
 * empty deque, and it copies the other counters unchanged. recordPacket and snapshot are
 * synchronized; elapsedSince is public but unsynchronized, and recordPacket calls it while holding
 * the lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.ArrayDeque;

public final class NetworkStatsTracker {
    private static final NetworkStatsTrackerCompanion Companion = new NetworkStatsTrackerCompanion();
    public final ArrayDeque sizeSamples = new ArrayDeque();
    public final ArrayDeque gapSamples = new ArrayDeque();
    public int totalSamples;
    public int okCount;
    public int retryCount;
    public int dupCount;
    /**
     * This is the playback time last passed to elapsedSince or to a backfill recordPacket, and the
     * next gap is measured from it.
     */
    public long lastTime;
    public int lastIndex = -1;
    public Long lastTimestamp;
    public Pair2 window;
    public TransferSpan fastSample = new TransferSpan();
    public TransferSpan slowSample = new TransferSpan();
    public TransferSpan fastSpan = new TransferSpan();
    public TransferSpan slowSpan = new TransferSpan();
    public Double averageRate;
    /**
     * While paused is set, elapsedSince still moves lastTime forward but neither drains
     * pendingBytes nor reports a gap.
     */
    public boolean paused;
    /**
     * Holds duration not yet used up by playback: each recordPacket adds the packet's countBytes
     * result, elapsedSince subtracts elapsed ms and clamps at 0, and a backfill packet resets it
     * to 0 before adding.
     */
    public long pendingBytes;
    public int misses;
    public int hits;
    public int drops;
    public int frameCountA;
    public int frameCountB;
    public int sweeps;
    /**
     * skips counts non-backfill packets with a nonzero duration whose gap beyond pendingBytes was
     * at least 50 ms; totalDelay sums those gaps.
     */
    public int skips;
    public long totalDelay;

    /**
     * Sums the durations of the packet's length-prefixed fields and divides the total by 1000.
     */
    public static long countBytes(byte[] packet) {
        ArrayList buffers = MeshMessageUtils.splitLengthPrefixedFields(packet);
        int i = 0;
        int length = buffers.size();

        long totalUs;
        for (totalUs = 0L; i < length; i++) {
            byte[] buf = (byte[]) buffers.get(i);
            totalUs += MeshMessageUtils.decodeOpusDuration(buf);
        }

        // The division truncates, so fields totalling 2999 give 2.
        return totalUs / 1000L;
    }

    public static Integer averageBitrate(TransferSpan span) {
        Number duration = span.duration;
        // A duration of zero or less gives null instead of dividing by zero. Otherwise integer
        // division applies, so 5000 bytes over 2000 gives 2.
        if (!(span.duration > 0L)) {
            duration = null;
        }

        return duration != null ? (int) (span.bytes / duration.longValue()) : null;
    }

    public static Double medianOf(ArrayDeque samples) {
        // An empty deque gives null. An odd count takes the middle sorted value, so [3,1,2] gives
        // 2.0. An even count averages the two middle values, so [4,1,3,2] gives 2.5.
        if (samples.isEmpty()) {
            return null;
        } else {
            List sorted = CollectionUtils.sorted(samples);
            int midpoint = sorted.size() / 2;
            return sorted.size() % 2 == 1
                    ? (double) ((Number) sorted.get(midpoint)).longValue()
                    : (((Number) sorted.get(midpoint - 1)).longValue() + ((Number) sorted.get(midpoint)).longValue()) / 2.0;
        }
    }

    public static Double bitrateOf(TransferSpan sample) {
        Number duration = sample.duration;
        if (!(sample.duration > 0L)) {
            duration = null;
        }

        // Bytes are counted as bits, so 1000 bytes over a duration of 4 give 2000.0; a duration of
        // zero or less gives null.
        return duration != null ? (double) sample.bytes * 8.0 / (double) (duration).longValue() : null;
    }

    public final long elapsedSince(long playbackTimeMs) {
        // A clock going backwards counts as 0 elapsed, and lastTime moves to the new time either
        // way.
        long elapsedMs = playbackTimeMs - this.lastTime;
        long runtimeMs = elapsedMs >= 0L ? elapsedMs : 0L;
        this.lastTime = playbackTimeMs;
        if (!this.paused) {
            // With pending 40 and elapsed 100, the diff is 60, pending becomes 0 and 60 is
            // returned. With pending 150, the diff is -50, pending becomes 50 and 0 is returned.
            long diff = runtimeMs - this.pendingBytes;
            this.pendingBytes = this.pendingBytes - runtimeMs;
            this.pendingBytes = Math.max(this.pendingBytes, 0L);
            if (diff >= 0L) {
                return diff;
            }
        }

        return 0L;
    }

    public final synchronized void recordPacket(long playbackTimeMs, boolean isBackfill, byte[] packet) {
        long durationMs = countBytes(packet);
        // A backfill packet restarts the timing from this playback time, so no gap is measured or
        // counted for it.
        if (isBackfill) {
            this.pendingBytes = 0L;
            this.lastTime = playbackTimeMs;
        } else {
            long stallMs = this.elapsedSince(playbackTimeMs);
            if (stallMs >= 50L && durationMs > 0L) {
                this.skips++;
                this.totalDelay += stallMs;
            }
        }

        // Duration is added after the gap check, so a packet's own length only offsets later gaps.
        this.pendingBytes += durationMs;
    }

    public final synchronized CallStats snapshot() {
        Double jitterMs = medianOf(this.sizeSamples);
        Double gapDeviationMs = this.averageRate;
        int totalOutcomes = this.okCount + this.retryCount + this.dupCount;
        Number totalOutcomesBoxed = totalOutcomes;
        // Without outcomes, the loss stays null. Otherwise it is retries plus duplicates over all
        // outcomes, so ok 8, retry 1 and dup 1 give 20.0.
        if (!(totalOutcomes > 0)) {
            totalOutcomesBoxed = null;
        }

        Number failedOutcomes = totalOutcomesBoxed != null
                ? totalOutcomesBoxed.intValue()
                : null;
        Double lossPercent = null;
        if (failedOutcomes != null) {
            int d = failedOutcomes.intValue();
            lossPercent = (double) (this.retryCount + this.dupCount) * 100.0 / (double) d;
        }

        int totalFrames = this.totalSamples;
        Number totalFramesBoxed = totalFrames;
        // The hits percentage uses totalSamples as its divisor and stays null when that is 0.
        if (!(totalFrames > 0)) {
            totalFramesBoxed = null;
        }

        Number framesUsed = totalFramesBoxed != null
                ? totalFramesBoxed.intValue()
                : null;
        Double emptyBandMsRate = null;
        if (framesUsed != null) {
            int frameCount = framesUsed.intValue();
            emptyBandMsRate = (double) this.hits * 100.0 / (double) frameCount;
        }

        Double averageLatencyMs = bitrateOf(this.fastSample);
        Double latencyGainMs = bitrateOf(this.slowSample);
        Long trailingBackfillSlack = this.lastTimestamp;
        Double maxBackfillLateness =
                trailingBackfillSlack != null ? (double) trailingBackfillSlack : null;
        Double backfillRate = medianOf(this.gapSamples);
        Integer delayMs = averageBitrate(this.fastSpan);
        Integer frameBytes = averageBitrate(this.slowSpan);
        // From here on, the raw fields pass through unchanged in this order: frameCountA,
        // frameCountB, okCount, retryCount, hits, misses, drops, sweeps, dupCount, skips,
        // totalDelay.
        int encodeLatencyMs = this.frameCountA;
        int emptyBandCount = this.frameCountB;
        int dropCount = this.okCount;
        int realHits = this.retryCount;
        int emptyFrames = this.hits;
        int empties = this.misses;
        int backfills = this.drops;
        int idleMarks = this.sweeps;
        int backfillSlackMs = this.dupCount;
        int bytes = this.skips;
        long stallRateKb = this.totalDelay;
        return new CallStats(
                jitterMs,
                gapDeviationMs,
                lossPercent,
                emptyBandMsRate,
                averageLatencyMs,
                latencyGainMs,
                maxBackfillLateness,
                backfillRate,
                delayMs,
                frameBytes,
                encodeLatencyMs,
                emptyBandCount,
                dropCount,
                realHits,
                emptyFrames,
                empties,
                backfills,
                idleMarks,
                backfillSlackMs,
                bytes,
                stallRateKb,
                // The tracker does not see the route the audio took; guess: no path.
                null
        );
    }
}
