/*
 * Tracks estimated radio airtime over a sliding 15-minute window and decides whether new packets
 * fit a duty-cycle budget. record adds one cost entry to the window queue and to the running
 * total, prune drops entries that have aged out, and release takes back matching entries. check
 * and snapshot prune first, then compare the running total plus a batch against airtimeBudget,
 * which comes from the current RadioConfig or a fixed fallback. cost turns a packet size and a
 * PacketPrice into airtime using the preset's spreading factor, bandwidth and coding rate. prune
 * is unsynchronized and is called here only from methods that hold the instance lock.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class BandwidthEstimator {
    public static final ChunkReader Companion = new ChunkReader();
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
    /**
     * Sum of the cost values of the entries in window. record adds to it while prune and release
     * subtract, so it matches the queue only while every change goes through those methods.
     */
    public long totalBytes;
    public RadioConfig config;
    public boolean primaryFlag;
    public boolean knitFlag;
    public final boolean fullDutyEnabled;
    public final RecordQueue window;
    public RateState state;

    public BandwidthEstimator(int i) {
        // Full duty is enabled unless bit 0x10 of the constructor argument is set.
        boolean z = (i & 0x10) == 0;
        this.fullDutyEnabled = z;
        this.window = new RecordQueue();
        this.state = new RateState(null, null, null, false);
    }

    /**
     * The budget is half of a permitted share of 900000. That share is the smaller of the region's
     * duty-cycle percent (100 when uncapped) and a cap, which is 100 when full duty is enabled and
     * allowed and 10 otherwise. Duty 1 with cap 10 gives 900000 * 1 / 100 * 0.5 = 4500. With no
     * config the fixed 22500 is returned.
     */
    public final synchronized long airtimeBudget() {
        RadioConfig config = this.config;
        if (config == null) {
            return 22500L;
        }
        return (long) (900000.0 * Math.min(config.isUncapped() ? 100.0 : config.getLimits().dutyCyclePercent,
                fullDutyEnabled && config.allowsFullDuty() ? 100.0 : 10.0) / 100.0 * 0.5);
    }

    public final synchronized boolean isFullDuty() {
        if (this.fullDutyEnabled) {
            RadioConfig config = this.config;
            if (config != null && config.allowsFullDuty()) {
                return true;
            }
        }
        return false;
    }

    public final synchronized int cheaperSize(int i, int i1) {
        // When threshold + 1 lies above i and not above i1, that larger size is picked only if it
        // broadcasts cheaper than i. Otherwise, including when the range does not cover that size,
        // i is kept.
        int size = PayloadLimits.threshold + 1;
        if (i < size && size <= i1) {
            return broadcastCost(size) < broadcastCost(i) ? size : i;
        }
        return i;
    }

    public final synchronized PacketPrice priceFor(Flags channel, Destination destination, int i) {
        // PRIMARY reads primaryFlag and every other channel reads knitFlag.
        boolean flag = channel == Flags.PRIMARY ? primaryFlag : knitFlag;
        return ChunkReader.computePrice(this.state, flag, destination, i);
    }

    // drops entries older than the 15-minute window
    public final void prune(long now) {
        while (true) {
            RecordQueue window = this.window;
            AirtimeEntry first = (AirtimeEntry) window.firstOrNull();
            // Only the head is checked, so the loop stops at the first entry younger than 900000
            // ms. Older entries queued behind a newer one are therefore not dropped, which makes
            // insertion order matter.
            if (first == null || now - first.timestamp < 900000L) {
                return;
            }
            window.removeFirst();
            this.totalBytes -= first.cost;
        }
    }

    public final synchronized void record(int i, long now, PacketPrice packetPrice) {
        prune(now);
        long cost = cost(i, packetPrice);
        this.window.addLast(new AirtimeEntry(now, cost));
        this.totalBytes += cost;
    }

    /**
     * Removes up to i entries that match both timestamp and cost, subtracting the cost for each
     * one, and returns how many it removed. With i = 3 and two matches, it returns 2.
     */
    public final synchronized int release(int i, long timestamp, long cost) {
        Iterator it = this.window.iterator();
        int remaining = i;
        while (remaining > 0 && it.hasNext()) {
            AirtimeEntry entry = (AirtimeEntry) it.next();
            if (entry.timestamp == timestamp && entry.cost == cost) {
                it.remove();
                this.totalBytes -= cost;
                remaining--;
            }
        }
        return i - remaining;
    }

    /**
     * Rejections are tested from hardest to softest. NEVER means the batch alone exceeds the
     * budget, TOTAL means it does not fit with what the window already holds, and CEILING means
     * that on the HALF battery tier the sum passes half the budget; null lets the batch go. With
     * budget 45000, 30000 used and a 10000 batch, the sum of 40000 fits the budget, but on HALF it
     * exceeds 22500 and gives CEILING.
     */
    public final Rejection check(BatteryTier batteryTier, List packetSizes, long now, PacketPrice packetPrice) {
        synchronized (this) {
            prune(now);
            Iterator it = packetSizes.iterator();
            long total = 0L;
            while (it.hasNext()) {
                total += cost(((Number) it.next()).intValue(), packetPrice);
            }
            long budget = airtimeBudget();
            if (total > budget) {
                return Rejection.NEVER;
            }
            long projected = this.totalBytes + total;
            if (projected > budget) {
                return Rejection.TOTAL;
            }
            if (batteryTier == BatteryTier.HALF) {
                long halfBudget;
                synchronized (this) {
                    halfBudget = (long) (airtimeBudget() * 0.5);
                }
                if (projected > halfBudget) {
                    return Rejection.CEILING;
                }
            }
            return null;
        }
    }

    public final AirtimeSnapshot snapshot(long now) {
        synchronized (this) {
            prune(now);
            RadioConfig config = this.config;
            // Without a config the snapshot reports the LONG_FAST preset, which cost also falls
            // back to, along with RegionLimits.UNSET and configured false.
            RadioPreset preset = config != null ? config.getPreset() : RadioPreset.LONG_FAST;
            RegionLimits limits;
            if (config == null || (limits = config.getLimits()) == null) {
                limits = RegionLimits.UNSET;
            }
            boolean configured = config != null;
            long used = this.totalBytes;
            long budget = airtimeBudget();
            long halfBudget;
            synchronized (this) {
                halfBudget = (long) (airtimeBudget() * 0.5);
            }
            boolean fullDuty = isFullDuty();
            Flags knit = Flags.KNIT;
            Destination broadcast = Destination.BROADCAST;
            // The reported limits come from the prices for a knit broadcast with argument 256 and
            // a primary broadcast with argument 1.
            int knitLimit = priceFor(knit, broadcast, 256).limit;
            int primaryLimit = priceFor(Flags.PRIMARY, broadcast, 1).limit;
            return new AirtimeSnapshot(preset, limits, configured, used, budget, halfBudget, fullDuty, knitLimit, primaryLimit);
        }
    }

    public final synchronized long broadcastCost(int i) {
        return cost(i, priceFor(Flags.KNIT, Destination.BROADCAST, 256));
    }

    // airtime estimate for one packet of the given size, at least 1
    public final synchronized long cost(int i, PacketPrice packetPrice) {
        byte headerSize = packetPrice.headerSize;
        int limit = packetPrice.limit;
        RadioConfig config = this.config;
        RadioPreset preset;
        if (config != null) {
            preset = config.getPreset();
        } else {
            preset = RadioPreset.LONG_FAST;
        }
        byte spreadingFactor = preset.spreadingFactor;
        // Symbol time is 2^SF * 1000 / bandwidth. Payload symbols are ceil((8 * (header + size +
        // 24 + extra) - 4 * SF + 44) / (4 * (SF - 2d))) times the coding rate, where extra is 66
        // when the size is within the price limit and d is 1 when symbol time exceeds 16. That
        // count, floored at zero, gets 8 + 20.25 added and is multiplied by symbol time. For
        // example, SF 11 with d set gives a divisor of 36.
        double symbolTime = Math.pow(2.0, spreadingFactor) * 1000.0 / preset.bandwidth;
        long airtime = (long) ((Math.max(0.0,
                Math.ceil((double) ((headerSize + i + 24 + (i <= limit ? 66 : 0) << 3) - (spreadingFactor << 2) + 44)
                / (spreadingFactor - ((symbolTime > 16.0 ? 1 : 0) << 1) << 2)) * preset.codingRate) + 8.0 + 20.25) * symbolTime);
        // The long cast drops the fraction, and any result below 1, zero included, is raised to 1.
        return airtime < 1L ? 1L : airtime;
    }
}
