/*
 * Releases buffered chunks one at a time, bucket by bucket in ascending key order, and tells the
 * caller what to do next. nextAction either delivers a chunk, reports how long to wait, or reports
 * idle. It selects the lowest-keyed bucket, then hands out its chunks by sequence number starting
 * at 0. A gap in the sequence is skipped after 500 ms. A bucket with nothing after the gap is
 * dropped 4000 ms after its lastSeen. Finishing or dropping a bucket also discards every pending
 * bucket with a lower key.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

public final class RetryQueue {
    private static final RetryQueueCompanion Companion = new RetryQueueCompanion();
    /**
     * Key of the bucket being drained. It is null between buckets, in which case the next call
     * selects the lowest key.
     */
    public Integer activeKey;
    /**
     * Next sequence number to release from the active bucket; it is reset to 0 whenever a bucket
     * is selected.
     */
    public int expectedSeq;
    /**
     * True once any chunk of the active bucket has been delivered. The first delivery passes true
     * as its third argument, and a timed-out bucket sends its closing empty delivery only when
     * this is set.
     */
    public boolean hasSent;
    /**
     * Time at which the current gap was first noticed; null while no gap is being waited on.
     */
    public Long waitStart;
    public int skippedCount;
    public int droppedCount;
    /**
     * Pending buckets sorted by key, so firstEntry always returns the lowest key.
     */
    public final TreeMap buckets = new TreeMap<>();
    /**
     * Highest key finished by completion or timeout; it stays -1 until one is.
     */
    public int lastReleased = -1;

    public final ReassemblyAction nextAction(long now) {
        // The loop lets a skipped gap or a dropped bucket lead straight to the next decision
        // within the same call.
        while (true) {
            Integer num = this.activeKey;
            int key;

            if (num != null) {
                key = num.intValue();
            } else {
                Map.Entry firstEntry = this.buckets.firstEntry();
                Integer candidate;

                selection:
                {
                    if (firstEntry != null) {
                        candidate = (Integer) firstEntry.getKey();
                        ChunkBucket bucket = (ChunkBucket) firstEntry.getValue();

                        ready:
                        {
                            // A bucket with fewer than two chunks is taken at once only if it holds its
                            // last chunk; otherwise it must have waited 400 ms first.
                            if (bucket.chunks.size() < 2) {
                                Collection pendingChunks = bucket.chunks.values();
                                for (Object pending : pendingChunks) {
                                    if (((Chunk) pending).isLast) {
                                        break ready;
                                    }
                                }

                                if (now - bucket.firstSeen < 400L) {
                                    candidate = null;
                                    break selection;
                                }
                            }
                        }

                        this.activeKey = candidate;
                        this.expectedSeq = 0;
                        this.hasSent = false;
                        this.waitStart = null;
                    } else {
                        candidate = null;
                    }
                }

                // Nothing is ready: wait until the lowest bucket's 400 ms window ends, or go idle
                // if there are no buckets. For example, firstSeen 1000 at now 1250 gives
                // WaitAction(150).
                if (candidate == null) {
                    Map.Entry oldestEntry = this.buckets.firstEntry();
                    if (oldestEntry != null) {
                        ChunkBucket bucket = (ChunkBucket) oldestEntry.getValue();
                        if (bucket != null) {
                            return new WaitAction(bucket.firstSeen + 400L - now);
                        }
                    }
                    return IdleAction.INSTANCE;
                }

                key = candidate.intValue();
            }

            ChunkBucket runningAvg = (ChunkBucket) MapUtils.getValue(key, this.buckets);

            Chunk chunk = (Chunk) runningAvg.chunks.remove(Integer.valueOf(this.expectedSeq));

            if (chunk != null) {
                this.expectedSeq++;
                this.waitStart = null;

                boolean z = !this.hasSent;
                this.hasSent = true;

                if (chunk.isLast) {
                    this.lastReleased = Math.max(this.lastReleased, key);
                    this.activeKey = null;

                    // The inclusive headMap clears this bucket together with every lower-keyed
                    // bucket still pending.
                    Map mapHeadMap = this.buckets.headMap(Integer.valueOf(key), true);

                    mapHeadMap.clear();
                }

                return new DeliverAction(key, chunk.payload, z, chunk.isLast, false);
            }

            // The expected chunk is missing. If a later sequence number is present, this is a gap;
            // otherwise the bucket may still be receiving.
            Integer numHigherKey = (Integer) runningAvg.chunks.higherKey(this.expectedSeq);

            if (numHigherKey != null) {
                Long l = this.waitStart;

                long longValue = l != null ? l.longValue() : now;

                if (this.waitStart == null) {
                    this.waitStart = Long.valueOf(now);
                }

                // For example, with chunk 2 missing and chunk 4 present: at now 1000, waitStart
                // becomes 1000 and the call returns WaitAction(500). At 1600, skippedCount grows
                // by 2 and expectedSeq jumps to 4, which the loop then delivers.
                if (now - longValue < 500) {
                    return new WaitAction(longValue + 500 - now);
                }

                int i = this.skippedCount;
                this.skippedCount = i + (numHigherKey.intValue() - this.expectedSeq);
                this.expectedSeq = numHigherKey.intValue();
                this.waitStart = null;
            } else {
                long j = runningAvg.lastSeen;

                // No later chunk exists, so the bucket gets up to 4000 ms after its lastSeen
                // before it is dropped.
                if (now - j < 4000) {
                    return new WaitAction(j + 4000 - now);
                }

                boolean sentAny = this.hasSent;
                this.droppedCount++;
                this.lastReleased = Math.max(this.lastReleased, key);
                this.activeKey = null;

                Map mapHeadMap2 = this.buckets.headMap(Integer.valueOf(key), true);

                mapHeadMap2.clear();

                // If part of the bucket was already delivered, an empty payload marked last, with
                // the final flag set, closes it. Otherwise the drop produces no delivery and the
                // loop moves on.
                if (sentAny) {
                    return new DeliverAction(key, new byte[0], false, true, true);
                }
            }
        }
    }
}
