/*
 * Holds up to 32 queued packet entries and decides each round which can go out now. offer adds
 * entries and evicts one when the queue is full. selectNext marks entries as sent or accepted,
 * records the counts and returns the index to handle next. The synchronized helpers read or set
 * shared timing state: signal quality, error blocks, retry and duty-cycle times.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.ArrayDeque;

public final class PacketScheduler {
    public static final SchedulerCompanion Companion = new SchedulerCompanion();
    public final BandwidthEstimator config;
    public final ArrayDeque queue = new ArrayDeque();
    public final ArrayList dropped = new ArrayList<>();
    /**
     * Null until a quality reading is set; isSignalGood treats null as a bad signal.
     */
    public Float signalQuality;
    public long lastGoodTime;
    public long blockedUntil;
    public long dutyCycleUntil;
    public long nextRetryTime;
    /**
     * Long.MIN_VALUE means no request has been made yet, which nextAllowedTime treats as no delay.
     */
    public long lastRequestTime = Long.MIN_VALUE;
    public PacketEntry current;
    public Integer lastStatus;
    public int acceptedCount;
    public int newlyAcceptedCount;
    public int newlySentCount;
    public int spareCount;
    public int readyCount;

    public PacketScheduler(BandwidthEstimator config) {
        this.config = config;
    }

    public final OfferResult offer(PacketEntry item) {
        // Below 32 entries the item is always appended.
        if (this.queue.size < 32) {
            this.queue.addLast(item);
            return OfferResult.ACCEPTED;
        }
        ArrayDeque entries = this.queue;
        Iterator it = entries.iterator();
        if (!it.hasNext()) {
            Preconditions2.throwNoSuchElement();
            return null;
        }
        int maxPriority = ((PacketEntry) it.next()).priority();
        while (it.hasNext()) {
            int priority = ((PacketEntry) it.next()).priority();
            if (maxPriority < priority) {
                maxPriority = priority;
            }
        }
        // The entry to evict is the first one holding the highest priority, counting the new item.
        // Example: in a full queue whose highest priority is 5, an item of priority 3 evicts the
        // first 5. An item of priority 7 matches no entry, so the item itself goes to dropped and
        // is refused.
        int targetPriority = Math.max(maxPriority, item.priority());
        Iterator it2 = entries.iterator();
        int i = 0;
        while (true) {
            if (!it2.hasNext()) {
                i = -1;
                break;
            }
            if (((PacketEntry) it2.next()).priority() == targetPriority) {
                break;
            }
            i++;
        }
        if (i < 0) {
            this.dropped.add(item);
            return OfferResult.REFUSED;
        }
        this.dropped.add(entries.removeAt(i));
        this.queue.addLast(item);
        return OfferResult.DROPPED_OLDEST;
    }

    public final int selectNext(long now) {
        boolean signalGood = isSignalGood(now);
        ArrayDeque entries = this.queue;
        int count = entries.size;
        boolean[] ready = new boolean[count];
        for (int k = 0; k < count; k++) {
            // No entry counts as ready while the signal is bad.
            ready[k] = signalGood && ((PacketEntry) entries.get(k)).isReady();
        }
        ArrayList statuses = new ArrayList(CollectionUtils.sizeOrDefault(entries, 10));
        int i = 0;
        for (Object obj : entries) {
            int i2 = i + 1;
            RateStatus status = null;
            if (i < 0) {
                EffectUtils.throwIndexOverflow();
                throw null;
            }
            PacketEntry entry = (PacketEntry) obj;
            if (!ready[i]) {
                // Only non-ready entries are checked against the bandwidth config; ready ones keep
                // a null status.
                status = this.config.check(entry.getParams(), entry.getRecipients(), now, entry.estimate(this.config));
            }
            statuses.add(status);
            i = i2;
        }
        int size = entries.getSize();
        int i3 = -1;
        // Candidate i3 is the non-ready entry with a null status and the lowest route, the
        // earliest one on ties.
        for (int i4 = 0; i4 < size; i4++) {
            if (!ready[i4] && statuses.get(i4) == null && (i3 < 0 || ((PacketEntry) entries.get(i4)).getRoute().compareTo(((PacketEntry) entries.get(i3)).getRoute()) < 0)) {
                i3 = i4;
            }
        }
        int size2 = entries.getSize();
        int i5 = -1;
        // i5 is the first entry with status TOTAL on the DIRECT route.
        for (int i6 = 0; i6 < size2; i6++) {
            if (statuses.get(i6) == RateStatus.TOTAL && ((PacketEntry) entries.get(i6)).getRoute() == Route.DIRECT && (i5 < 0 || ((PacketEntry) entries.get(i6)).getRoute().compareTo(((PacketEntry) entries.get(i5)).getRoute()) < 0)) {
                i5 = i6;
            }
        }
        // z3 holds when both exist and the candidate's route sorts after DIRECT, or equals it with
        // the candidate later in the queue. In that case -1 is returned and every non-ready entry
        // counts as accepted.
        boolean z3 = (i3 >= 0 && i5 >= 0) && (((PacketEntry) entries.get(i3)).getRoute().compareTo(((PacketEntry) entries.get(i5)).getRoute()) > 0 || (((PacketEntry) entries.get(i3)).getRoute() == ((PacketEntry) entries.get(i5)).getRoute() && i3 > i5));
        int size3 = entries.getSize();
        int accepted = 0;
        int newlyAccepted = 0;
        int newlySent = 0;
        int readyTotal = 0;
        for (int i7 = 0; i7 < size3; i7++) {
            PacketEntry packetEntry = (PacketEntry) entries.get(i7);
            if (ready[i7]) {
                readyTotal++;
                // Ready entries are marked sent once; newlySent counts only first-time marks.
                if (!packetEntry.isSent()) {
                    packetEntry.markSent();
                    newlySent++;
                }
            } else if (statuses.get(i7) != null || z3) {
                accepted++;
                if (!packetEntry.isAccepted()) {
                    packetEntry.markAccepted();
                    newlyAccepted++;
                }
            }
        }
        this.acceptedCount = accepted;
        this.newlyAcceptedCount = newlyAccepted;
        this.newlySentCount = newlySent;
        this.readyCount = readyTotal;
        // Returns -1 either when z3 holds or when no candidate exists.
        return z3 ? -1 : i3;
    }

    public final synchronized boolean isSignalGood(long now) {
        Float quality = this.signalQuality;
        // Example: quality 45 with lastGoodTime 100000 is good at now 350000 but not at 450000,
        // and never while config.hasHeadroom() is true.
        return quality != null && quality.floatValue() >= 40.0f && now - this.lastGoodTime <= 300000 && !this.config.hasHeadroom();
    }

    public final synchronized void clearIfCurrent(PacketEntry entry) {
        if (this.current == entry) {
            this.current = null;
        }
    }

    public final synchronized boolean hasSource(String sourceId) {
        PacketEntry currentEntry = this.current;
        PacketSource source;
        String currentId;
        if (currentEntry != null && (source = currentEntry.getSource()) != null) {
            currentId = source.getId();
        } else {
            currentId = null;
        }
        // A null current, or one without a source, has a null id, so a null sourceId matches it.
        if (!Equality.areEqual(currentId, sourceId)) {
            ArrayDeque entries = this.queue;
            if (!entries.isEmpty()) {
                Iterator it = entries.iterator();
                while (it.hasNext()) {
                    PacketSource entrySource = ((PacketEntry) it.next()).getSource();
                    if (Equality.areEqual(entrySource != null ? entrySource.getId() : null, sourceId)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final synchronized long nextAllowedTime() {
        long lastRequest = this.lastRequestTime;
        // Requests are spaced 3000 apart. A zero retry or duty-cycle time means unset, and the
        // earlier of the set ones is used. Example: last request 10000, no block, retry 0 and duty
        // cycle 15000 give max(13000, 0, 15000) = 15000.
        long afterRequest = lastRequest == Long.MIN_VALUE ? 0L : lastRequest + 3000;
        long blocked = this.blockedUntil;
        long retry = this.nextRetryTime;
        long dutyCycle = this.dutyCycleUntil;
        if (retry == 0) {
            retry = dutyCycle;
        } else if (dutyCycle != 0) {
            retry = Math.min(retry, dutyCycle);
        }
        return Math.max(afterRequest, Math.max(blocked, retry));
    }

    public final synchronized void onErrorCode(RoutingError code, long now) {
        if (code == RoutingError.RATE_LIMIT_EXCEEDED || code == RoutingError.DUTY_CYCLE_LIMIT) {
            // Only these two codes block, and each sets the block to 60000 after now rather than
            // extending an existing one.
            this.blockedUntil = now + 60000;
        }
    }
}
