/*
 * Estimates a sending bitrate from how far acknowledgements have advanced, and turns it into
 * request sizes, a send window and probe timing. Nothing in the class adds to the three queues or
 * raises delivered; update only reads them. Each update removes the queue entries the acknowledged
 * position covers, refreshes the latency estimate, tracks stalls that switch inRecovery on and
 * off, and records throughput samples whose aggregate becomes bitrate. resolveBitrate, isProbeDue,
 * getWindow and getBacklog read that shared state, and reset starts a new session while keeping
 * rttEstimate, minLatency, lastFeedback and pauseMark.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.ArrayDeque;

public final class BandwidthEstimator2 {
   /**
    * Set after two stall gaps in a row and cleared after three well-paced single releases; while
    * set, paced requests are capped at baseBitrate and isProbeDue always answers true.
    */
   public boolean inRecovery;
   /**
    * Half of size*1000/rate for the last paced request, set by resolveBitrate; update counts a gap
    * of at least this toward leaving recovery.
    */
   public long threshold;
   public long recoveryMark;
   public int streak;
   public short extraDelay;
   public int baseBitrate;
   public long rttEstimate;
   public long baseTime;
   public long delivered;
   public long lastDelivery;
   public long lastSendTime;
   public long lastSampleTime;
   public int bitrate;
   public long lastUpdate;
   /**
    * Ring of 12 throughput samples; writeIndex is the next slot to write and sampleCount how many
    * slots are valid, capped at 12.
    */
   public final int[] samples;
   public int sampleCount;
   public int writeIndex;
   /**
    * The three queues are read in lockstep, with every removal taking one entry from each, so they
    * must stay the same length and order.
    */
   public final ArrayDeque arrivalTimes;
   public final ArrayDeque sendTimes;
   public final ArrayDeque sizes;
   public boolean paused;
   public long lastFeedback;
   public long minLatency;
   public long pauseMark;
   public int recoveryStreak;
   public long lastBoundary;
   public long deadline;
   public static final BandwidthEstimatorCompanion Companion = new BandwidthEstimatorCompanion();

   public BandwidthEstimator2() {
      super();
      this.extraDelay = (short)250;
      this.baseBitrate = 2048;
      this.rttEstimate = 500L;
      this.lastSampleTime = -1L;
      this.lastUpdate = -1L;
      this.samples = new int[12];
      this.arrivalTimes = new ArrayDeque();
      this.sendTimes = new ArrayDeque();
      this.sizes = new ArrayDeque();
      this.lastFeedback = -1L;
      this.minLatency = Long.MAX_VALUE;
      this.deadline = -1L;
      this.lastBoundary = -1L;
   }

   public final int resolveBitrate(ChunkRequest request, boolean probing) {
      if (probing) {
         // Probing asks for a quarter of the estimate within [baseBitrate, 16384], or twice
         // baseBitrate before any estimate; e.g. bitrate 40000 gives 10000, and with the defaults
         // no estimate gives 4096.
         return this.bitrate <= 0 ? this.baseBitrate << 1 : (int)Ranges.coerceIn(this.bitrate * 250L / 1000L, (long)this.baseBitrate, 16384L);
      } else {
         if (request.paced) {
            int size = request.size;
            if (this.inRecovery) {
               // In recovery a paced request is shrunk to baseBitrate.
               size = Math.min(size, this.baseBitrate);
            }

            long sizeLong = (long)size;
            int rate = Math.max(request.rate, 1);
            // Rate is floored at 1 so the division cannot be by zero; e.g. size 4096 at rate 2048
            // gives threshold 1000.
            this.threshold = sizeLong * 1000L / (long)rate / 2L;
            return size;
         } else {
            // Unpaced requests pass through and leave threshold unchanged.
            return request.size;
         }
      }
   }

   public final void update(long now, long ackTime, long receivedAt) {
      long base = this.baseTime;
      long limit = this.delivered + base;
      // The acknowledged position never passes baseTime + delivered; a limit behind lastUpdate or
      // baseTime is stale and the whole call does nothing.
      if (now <= limit) {
         limit = now;
      }

      if (limit >= Math.max(this.lastUpdate, base)) {
         // More data is outstanding than twice the current window.
         boolean backlogged = !this.paused && this.baseTime + this.delivered - limit > this.getWindow() << 1;
         int acked = 0;
         long sendTime = -1L;
         long arrival = 0L;
         long size = 0L;

         // Take every queued entry the new limit covers, keeping the last one.
         while (!this.arrivalTimes.isEmpty()) {
            // Arrival values are offsets from baseTime, so an entry is covered once it is at or
            // below limit - baseTime; the loop stops at the first uncovered entry, so later
            // entries are not examined.
            if (((Number)this.arrivalTimes.first()).longValue() > limit - this.baseTime) {
               break;
            }

            arrival = ((Number)this.arrivalTimes.removeFirst()).longValue();
            sendTime = ((Number)this.sendTimes.removeFirst()).longValue();
            size = ((Number)this.sizes.removeFirst()).longValue();
            ++acked;
         }

         long boundary = this.lastBoundary;
         if (boundary >= 0L) {
            long gap = ackTime - boundary;
            int currentBitrate = this.bitrate;
            long cap;
            if (currentBitrate > 0) {
               cap = Math.min((this.baseBitrate << 1) * 1000L / currentBitrate, 6800L);
            } else {
               cap = 0L;
            }

            // A stall needs a gap of at least max(1900, min(2*baseBitrate*1000/bitrate, 6800));
            // e.g. baseBitrate 2048 and bitrate 1000 give 4096.
            long stallLimit = Math.max(1900L, cap);
            int newStreak;
            // Only a long gap that released more than one entry extends the streak, and anything
            // else resets it, so two such gaps in a row enter recovery and record delivered as
            // recoveryMark.
            if (gap >= stallLimit && acked > 1) {
               newStreak = this.streak + 1;
            } else {
               newStreak = 0;
            }

            this.streak = newStreak;
            if (newStreak >= 2 && !this.inRecovery) {
               this.inRecovery = true;
               this.recoveryMark = this.delivered;
            }

            if (this.inRecovery) {
               int newRecoveryStreak;
               // A recovery step needs a gap from threshold up to the stall limit that releases
               // exactly one entry arriving after recoveryMark; three consecutive steps leave
               // recovery, and this check already runs in the call that entered recovery.
               if (this.threshold <= gap && gap < stallLimit && acked == 1 && arrival > this.recoveryMark) {
                  newRecoveryStreak = this.recoveryStreak + 1;
               } else {
                  newRecoveryStreak = 0;
               }

               this.recoveryStreak = newRecoveryStreak;
               if (newRecoveryStreak >= 3) {
                  this.inRecovery = false;
                  this.streak = 0;
                  this.recoveryStreak = 0;
               }
            }
         }

         // lastBoundary never moves backward, so each gap is measured from the latest ackTime
         // seen.
         this.lastBoundary = Math.max(this.lastBoundary, ackTime);
         boolean delayed;
         // sendTime stays -1 when nothing was released, so latency is measured only from the last
         // released entry.
         if (sendTime >= 0L) {
            long latency = receivedAt - sendTime;
            long baseDelay = this.rttEstimate + this.extraDelay;
            int currentBitrate = this.bitrate;
            long expected = baseDelay + (currentBitrate > 0 ? size * 1000L / currentBitrate : 0L);
            boolean wasPaused = this.paused;
            // Late means latency above 1.5 times expected, judged before rttEstimate changes; e.g.
            // rtt 500 + delay 250 + size 2048 at bitrate 2048 gives expected 1750, so late above
            // 2625.
            boolean late = !wasPaused && this.lastFeedback >= 0L && latency << 1 > 3L * expected;
            // A pause ends only on an entry released after pauseMark and no larger than
            // baseBitrate; otherwise rttEstimate follows the lowest latency seen, clamped to [50,
            // 3000].
            if (wasPaused && arrival > this.pauseMark && size <= this.baseBitrate) {
               this.minLatency = latency;
               this.rttEstimate = Ranges.coerceIn(latency, 50L, 3000L);
               this.lastFeedback = receivedAt;
               this.paused = false;
            } else if (this.lastFeedback < 0L || latency <= this.minLatency) {
               this.minLatency = latency;
               this.rttEstimate = Ranges.coerceIn(latency, 50L, 3000L);
               this.lastFeedback = receivedAt;
            }

            delayed = late;
         } else {
            delayed = false;
         }

         long currentDeadline = this.deadline;
         // The deadline clears once the acknowledged offset reaches it; while it is set,
         // isProbeDue waits at least 10200.
         if (currentDeadline >= 0L && limit - this.baseTime >= currentDeadline) {
            this.deadline = -1L;
         }

         if (!this.paused) {
            long feedback = this.lastFeedback;
            // More than 10000 between receivedAt and the last accepted latency pauses sampling and
            // shrinks the window to baseBitrate + 1.
            if (feedback >= 0L && receivedAt - feedback > 10000L) {
               this.paused = true;
               this.pauseMark = this.delivered;
            }
         }

         // A backlog over twice the window or a late entry discards earlier samples, so the next
         // bitrate comes from the new sample alone.
         boolean restartSamples = acked > 0 && (backlogged || delayed);
         long sampleStart;
         long deliveryStart;
         long previousSample = this.lastSampleTime;
         // The first sample after reset measures from baseTime and from delivery time 0.
         if (previousSample < 0L) {
            sampleStart = this.baseTime;
            deliveryStart = 0L;
         } else {
            sampleStart = previousSample;
            deliveryStart = this.lastDelivery;
         }

         long interval = ackTime - deliveryStart;
         // A sample is taken only once 250 of ackTime have passed since the last one; shorter
         // intervals carry into the next sample.
         if (interval >= 250L) {
            if (!this.paused) {
               // e.g. 5000 acknowledged over an interval of 500 gives 10000, clamped to [0,
               // 65536].
               int rate = (int)Ranges.coerceIn((limit - sampleStart) * 1000L / interval, 0L, 65536L);
               if (restartSamples) {
                  this.sampleCount = 0;
                  this.writeIndex = 0;
               }

               int index = this.writeIndex;
               int[] samples = this.samples;
               samples[index] = rate;
               this.writeIndex = (index + 1) % 12;
               int count = Math.min(this.sampleCount + 1, 12);
               this.sampleCount = count;
               if (count < 0) {
                  ArgumentChecks.fail(Utils.surround(count, "Requested element count ", " is less than zero."));
                  return;
               }

               // The first count samples of the buffer
               List recent;
               // After a restart writeIndex starts at 0, so the first count slots are exactly the
               // samples written since; once the ring is full, all 12 are used.
               if (count == 0) {
                  recent = EmptyLists.INSTANCE;
               } else if (count >= samples.length) {
                  recent = ArrayConversions.toList(samples);
               } else if (count != 1) {
                  ArrayList list = new ArrayList<>(count);
                  int taken = 0;
                  for (int position = 0; position < samples.length; position++) {
                     list.add(Integer.valueOf(samples[position]));
                     if (++taken == count) {
                        break;
                     }
                  }

                  recent = list;
               } else {
                  recent = SingleLists.of(samples[0]);
               }

               this.bitrate = ((Number)ListAggregates.aggregate(recent)).intValue();
            }

            // These advance even while paused, so a paused span is left out of the next sample.
            this.lastSampleTime = limit;
            this.lastDelivery = ackTime;
         }

         this.lastUpdate = limit;
         if (acked > 0) {
            // isProbeDue measures elapsed time from this value.
            this.lastSendTime = receivedAt;
         }
      }
   }

   public final void reset(long baseTime, long sendTime) {
      this.delivered = 0L;
      this.lastSampleTime = -1L;
      this.lastDelivery = 0L;
      this.lastUpdate = -1L;
      this.bitrate = 0;
      this.baseTime = baseTime;
      // Old ring contents are not cleared; sampleCount and writeIndex at 0 keep them out of the
      // next aggregate.
      this.sampleCount = 0;
      this.writeIndex = 0;
      this.arrivalTimes.clear();
      this.sendTimes.clear();
      this.sizes.clear();
      this.paused = false;
      this.streak = 0;
      this.lastSendTime = sendTime;
      this.lastBoundary = -1L;
      this.recoveryStreak = 0;
      this.threshold = 0L;
      this.recoveryMark = 0L;
      this.inRecovery = false;
      this.deadline = -1L;
   }

   public final boolean isProbeDue(long now) {
      if (this.inRecovery) {
         return true;
      } else {
         long elapsed = now - this.lastSendTime;
         long cap;
         if (this.bitrate <= 0) {
            cap = 0L;
         } else {
            // Outside recovery a probe is due after max(3000, min(3*baseBitrate*1000/bitrate,
            // 10200)) since lastSendTime, and at least 10200 while a deadline is set; e.g.
            // baseBitrate 2048 and bitrate 4096 give 1500, so 3000.
            cap = (long)this.baseBitrate * (long)3 * 1000L;
            cap = Math.min(cap / (long)this.bitrate, 10200L);
         }

         long minimum = Math.max(3000L, cap);
         long required = minimum;
         if (this.deadline >= 0L) {
            required = Math.max(minimum, 10200L);
         }

         return elapsed >= required;
      }
   }

   public final long getWindow() {
      if (this.paused) {
         // Paused keeps the window just above baseBitrate, and with no estimate it is
         // 4*baseBitrate.
         return this.baseBitrate + 1L;
      } else if (this.bitrate <= 0) {
         return this.baseBitrate << 2;
      } else {
         // Otherwise bitrate times the expected delay, within [2*baseBitrate, 65536]; e.g. 10000
         // at 500 + 250 gives 7500.
         return Ranges.coerceIn((long) this.bitrate * (this.rttEstimate + this.extraDelay) / 1000, this.baseBitrate << 1, 65536);
      }
   }

   public final long getBacklog() {
      long update = this.lastUpdate;
      // Delivered minus the acknowledged offset, or all of delivered before the first update.
      return this.delivered - (update >= 0L ? update - this.baseTime : 0L);
   }
}
