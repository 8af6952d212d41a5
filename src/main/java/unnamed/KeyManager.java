/*
 * Counts mesh and transport events from many threads at once and turns them into one
 * MeshStatsSnapshot of plain longs. The constructor fills three maps, keyed by DropReason,
 * ConnectFailure and PacketError, with one counter per enum entry, and this class never adds keys
 * to them later. Five ConcurrentHashMaps start empty, and three of them gain a counter the first
 * time a record method sees a key. statsSnapshot reads each counter once, in a fixed order and
 * without a lock, so the snapshot is not one atomic cut across all the counters.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.enums.EnumEntries;

/**
 * Counters shared across threads. Only the keyed maps and the file counters have recorders here;
 * the other AtomicLongs are changed through their public fields. snapshot() turns everything into
 * plain longs for one MeshStatsSnapshot. The mesh's counters of another version, CounterRegistry, are these counters
 * under that name (the same frame and spool counters; the container hands both transports the one or the other as
 * their metrics): CounterRegistry extends this class and the container's KeyManager is the CounterRegistry.
 */
public class KeyManager {
    /**
     * statsSnapshot reads these seven counters. framesHandedOn is passed last, and framesDropped,
     * which the snapshot passes next to them, has no field of its own and is summed from
     * dropsByReason.
     */
    public final AtomicLong framesOriginated = new AtomicLong();
    public final AtomicLong framesDelivered = new AtomicLong();
    public final AtomicLong framesRelayed = new AtomicLong();
    public final AtomicLong framesHandedOn = new AtomicLong();
    public final AtomicLong framesSuppressed = new AtomicLong();
    public final AtomicLong framesDeduped = new AtomicLong();
    public final AtomicLong bytesSent = new AtomicLong();

    /**
     * From here to groupRootsAdopted, statsSnapshot passes each counter in declaration order right
     * after positiveDropsByReason, except for the four relay and mesh-post counters that follow
     * receiptsRidden.
     */
    public final AtomicLong keyRequestsSent = new AtomicLong();

    public final AtomicLong introsSent = new AtomicLong();

    public final AtomicLong introsAnswered = new AtomicLong();

    public final AtomicLong keysServed = new AtomicLong();

    public final AtomicLong keysRecovered = new AtomicLong();

    public final AtomicLong framesHeld = new AtomicLong();

    public final AtomicLong framesReplayed = new AtomicLong();

    public final AtomicLong receiptsResent = new AtomicLong();

    public final AtomicLong dmSealedV2 = new AtomicLong();

    public final AtomicLong dmSealedV3 = new AtomicLong();

    public final AtomicLong ticksUnsigned = new AtomicLong();

    public final AtomicLong dmSealedV1Fallback = new AtomicLong();

    public final AtomicLong receiptsSealed = new AtomicLong();

    public final AtomicLong receiptsSealedFallback = new AtomicLong();

    public final AtomicLong receiptsCustodied = new AtomicLong();

    public final AtomicLong receiptsCoalesced = new AtomicLong();

    public final AtomicLong receiptsRidden = new AtomicLong();

    // Counted by the manager's receipt riding and mesh-post checks; the snapshot does not carry them.
    public final AtomicLong relayRatchetLockedDrops = new AtomicLong();

    /**
     * This counter, relayEntriesCarried and meshPostsUnverified are not read by statsSnapshot
     * either. To show them in the stats, add them both to MeshStatsSnapshot and to its positional
     * constructor call.
     */
    public final AtomicLong relayRatchetRetained = new AtomicLong();

    public final AtomicLong relayEntriesCarried = new AtomicLong();

    public final AtomicLong meshPostsUnverified = new AtomicLong();

    public final AtomicLong receiptsSpooled = new AtomicLong();

    public final AtomicLong reactionsSealed = new AtomicLong();

    public final AtomicLong reactionsSealedFallback = new AtomicLong();

    public final AtomicLong groupSealedRatchet = new AtomicLong();

    public final AtomicLong groupSealedV1Fallback = new AtomicLong();

    public final AtomicLong groupSeedsSent = new AtomicLong();

    public final AtomicLong groupSeedsAdopted = new AtomicLong();

    public final AtomicLong groupSeedsHeld = new AtomicLong();

    public final AtomicLong groupSeedsReplayed = new AtomicLong();

    public final AtomicLong groupKeyRequestsSent = new AtomicLong();

    public final AtomicLong groupRootsMinted = new AtomicLong();

    public final AtomicLong groupRootsAdopted = new AtomicLong();
    /**
     * Holds one AtomicLong per DropReason in enum order. recordDrop bumps an entry, and
     * statsSnapshot sums all entries into framesDropped but passes only the nonzero ones.
     */
    public final LinkedHashMap dropsByReason;
    /**
     * Prefilled per ConnectFailure just like dropsByReason, but no method in this class bumps it,
     * so callers increment the AtomicLong they get from the map. statsSnapshot derives
     * btConnectFails from it the same way it derives framesDropped.
     */
    public final LinkedHashMap btConnectFailsByReason;

    /**
     * From here to transcodeFallbacks, the snapshot takes the values in declaration order, right
     * after btConnectFails and its filtered map.
     */
    public final AtomicLong btLinksEstablished;

    /**
     * Nothing in this class keeps this value as a maximum. Callers set it through the public
     * field, and the snapshot copies whatever value it holds.
     */
    public final AtomicLong nanServesPeak;

    public final AtomicLong nanOwedNoLinkPeakMs;

    public final AtomicLong nanAcceptsRefused;

    public final AtomicLong nanIcmKeepaliveFailed;

    public final AtomicLong nanMsgsAcked;

    public final AtomicLong nanMsgSendsFailed;

    /**
     * recordFileSent bumps this counter for a TransportKind with ordinal 1, and filesSentBt for
     * ordinal 0.
     */
    public final AtomicLong filesSentNan;

    public final AtomicLong filesSentBt;

    public final AtomicLong nanBulkGraceTimeouts;

    public final AtomicLong fastCompactSent;

    public final AtomicLong fastLegacySent;

    public final AtomicLong fastFragSent;

    public final AtomicLong fastReassembled;

    public final AtomicLong fastTooBig;

    public final AtomicLong fastTranscodedSent;

    public final AtomicLong transcodeFallbacks;
    /**
     * Keyed by PacketError and filled the same way; recordError only reads from it.
     */
    public final LinkedHashMap fastDropsByReason;

    /**
     * The spool counters up to spoolAttachDeferred follow positiveFastDropsByReason in the
     * snapshot, in declaration order, and the lora counters come after them.
     */
    public final AtomicLong spoolPushed;

    public final AtomicLong spoolPulled;

    public final AtomicLong spoolBridged;

    public final AtomicLong spoolInvalid;

    public final AtomicLong spoolAccounted;

    public final AtomicLong spoolErrors;

    public final AtomicLong spoolAttachPushed;

    public final AtomicLong spoolAttachPulled;

    public final AtomicLong spoolAttachDeferred;

    public final AtomicLong loraSent;

    public final AtomicLong loraFragSent;

    public final AtomicLong loraTranscoded;

    public final AtomicLong loraPadded;

    public final AtomicLong loraReceived;

    public final AtomicLong loraReassembled;

    public final AtomicLong loraTooBig;

    public final AtomicLong loraDroppedQueue;

    /**
     * recordRequest bumps this total together with one entry in loraAirtimeHeldByBucket. While
     * only recordRequest touches the two, the total equals the bucket sum once no call is in
     * flight.
     */
    public final AtomicLong loraAirtimeHeld;
    /**
     * Starts empty, and recordRequest adds a counter the first time it sees a bucket key. Unlike
     * the enum maps, the snapshot copies this map whole, zero entries included.
     */
    public final ConcurrentHashMap loraAirtimeHeldByBucket;

    public final AtomicLong loraSuppressed;

    public final AtomicLong loraNak;
    /**
     * Paired with loraNak; recordHit bumps both.
     */
    public final ConcurrentHashMap loraNakByReason;

    public final AtomicLong loraSessionUps;

    public final AtomicLong loraDmSent;

    public final AtomicLong loraDmReceived;

    public final AtomicLong loraReoffered;

    public final AtomicLong loraProfileRefanSkipped;

    public final AtomicLong loraOfferSent;

    public final AtomicLong loraOfferReceived;

    public final AtomicLong loraBridged;

    public final AtomicLong loraBridgeRefused;

    public final AtomicLong loraPassive;

    public final AtomicLong loraSkippedLinked;

    public final AtomicLong loraSkippedInternet;

    public final AtomicLong loraStaleAtSend;
    /**
     * Starts empty, and no method here adds keys. Whatever callers put in is copied whole into the
     * snapshot, right after loraStaleAtSend.
     */
    public final ConcurrentHashMap loraStaleAtSendByReason;

    public final AtomicLong loraTickDeferred;

    public final AtomicLong meshPostHeard;

    public final AtomicLong meshPostIngested;

    public final AtomicLong meshPostViaMqtt;

    public final AtomicLong meshPostMatched;

    public final AtomicLong meshPostVerified;

    public final AtomicLong meshPostBoardVerified;

    public final AtomicLong meshPostSignatureMismatch;
    /**
     * Filled by recordLoad, which bumps no paired total, so there is no scalar to check the sum of
     * this map against.
     */
    public final ConcurrentHashMap meshPostRefusedByReason;

    public final AtomicLong publicPostSent;
    /**
     * Starts empty and has no recorder here. The snapshot copies it whole just before
     * framesHandedOn, which closes the argument list.
     */
    public final ConcurrentHashMap publicPostRefusedByReason;

    public KeyManager() {
        // One counter per enum entry, created up front
        EnumEntries entries = DropReason.getEntries();
        // collectionSizeOrDefault gives the entry count of the EnumEntries, and the map capacity
        // is then raised to at least 16.
        int capacity = CapacityCalculator.mapCapacity(CollectionSizesKt.collectionSizeOrDefault(entries, 10));
        LinkedHashMap destination = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator iterator = entries.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            DropReason reason = (DropReason)element;
            // Entries go in in enum order, and LinkedHashMap keeps that order, so the snapshot
            // maps list the reasons in declaration order.
            destination.put(element, new AtomicLong());
        }

        // This class adds no keys after this point, so threads only touch the AtomicLong values
        // and this class never changes the plain LinkedHashMap's structure.
        this.dropsByReason = destination;
        // The same prefill for ConnectFailure, reusing the locals from the DropReason loop.
        entries = ConnectFailure.getEntries();
        capacity = CapacityCalculator.mapCapacity(CollectionSizesKt.collectionSizeOrDefault(entries, 10));
        destination = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        iterator = entries.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            ConnectFailure failure = (ConnectFailure)element;
            destination.put(element, new AtomicLong());
        }

        this.btConnectFailsByReason = destination;
        this.btLinksEstablished = new AtomicLong();
        this.nanServesPeak = new AtomicLong();
        this.nanOwedNoLinkPeakMs = new AtomicLong();
        this.nanAcceptsRefused = new AtomicLong();
        this.nanIcmKeepaliveFailed = new AtomicLong();
        this.nanMsgsAcked = new AtomicLong();
        this.nanMsgSendsFailed = new AtomicLong();
        this.filesSentNan = new AtomicLong();
        this.filesSentBt = new AtomicLong();
        this.nanBulkGraceTimeouts = new AtomicLong();
        this.fastCompactSent = new AtomicLong();
        this.fastLegacySent = new AtomicLong();
        this.fastFragSent = new AtomicLong();
        this.fastReassembled = new AtomicLong();
        this.fastTooBig = new AtomicLong();
        this.fastTranscodedSent = new AtomicLong();
        this.transcodeFallbacks = new AtomicLong();
        // A third prefill, for PacketError. It gives recordError a counter for any PacketError
        // value.
        entries = PacketError.getEntries();
        capacity = CapacityCalculator.mapCapacity(CollectionSizesKt.collectionSizeOrDefault(entries, 10));
        destination = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        iterator = entries.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            PacketError key = (PacketError)element;
            destination.put(element, new AtomicLong());
        }

        this.fastDropsByReason = destination;
        this.spoolPushed = new AtomicLong();
        this.spoolPulled = new AtomicLong();
        this.spoolBridged = new AtomicLong();
        this.spoolInvalid = new AtomicLong();
        this.spoolAccounted = new AtomicLong();
        this.spoolErrors = new AtomicLong();
        this.spoolAttachPushed = new AtomicLong();
        this.spoolAttachPulled = new AtomicLong();
        this.spoolAttachDeferred = new AtomicLong();
        this.loraSent = new AtomicLong();
        this.loraFragSent = new AtomicLong();
        this.loraTranscoded = new AtomicLong();
        this.loraPadded = new AtomicLong();
        this.loraReceived = new AtomicLong();
        this.loraReassembled = new AtomicLong();
        this.loraTooBig = new AtomicLong();
        this.loraDroppedQueue = new AtomicLong();
        this.loraAirtimeHeld = new AtomicLong();
        // These ConcurrentHashMaps start empty, and keys appear only as counts are recorded
        // against them.
        this.loraAirtimeHeldByBucket = new ConcurrentHashMap();
        this.loraSuppressed = new AtomicLong();
        this.loraNak = new AtomicLong();
        this.loraNakByReason = new ConcurrentHashMap();
        this.loraSessionUps = new AtomicLong();
        this.loraDmSent = new AtomicLong();
        this.loraDmReceived = new AtomicLong();
        this.loraReoffered = new AtomicLong();
        this.loraProfileRefanSkipped = new AtomicLong();
        this.loraOfferSent = new AtomicLong();
        this.loraOfferReceived = new AtomicLong();
        this.loraBridged = new AtomicLong();
        this.loraBridgeRefused = new AtomicLong();
        this.loraPassive = new AtomicLong();
        this.loraSkippedLinked = new AtomicLong();
        this.loraSkippedInternet = new AtomicLong();
        this.loraStaleAtSend = new AtomicLong();
        this.loraStaleAtSendByReason = new ConcurrentHashMap();
        this.loraTickDeferred = new AtomicLong();
        this.meshPostHeard = new AtomicLong();
        this.meshPostIngested = new AtomicLong();
        this.meshPostViaMqtt = new AtomicLong();
        this.meshPostMatched = new AtomicLong();
        this.meshPostVerified = new AtomicLong();
        this.meshPostBoardVerified = new AtomicLong();
        this.meshPostSignatureMismatch = new AtomicLong();
        this.meshPostRefusedByReason = new ConcurrentHashMap();
        this.publicPostSent = new AtomicLong();
        this.publicPostRefusedByReason = new ConcurrentHashMap();
    }

    public final void recordDrop(DropReason outcome) {
        // The constructor put every DropReason into the map, so the lookup finds a counter for any
        // enum value, and incrementAndGet keeps concurrent drops for one reason from being lost.
        AtomicLong counter = (AtomicLong)Maps.getValue(outcome, this.dropsByReason);
        counter.incrementAndGet();
    }

    /**
     * Same as recordDrop, for PacketError.
     */
    public final void recordError(PacketError reason) {
        AtomicLong counter = (AtomicLong)Maps.getValue(reason, this.fastDropsByReason);
        counter.incrementAndGet();
    }

    /**
     * The counter is chosen by kind.ordinal(): ordinal 0 bumps filesSentBt and ordinal 1 bumps
     * filesSentNan.
     */
    public final void recordFileSent(TransportKind kind) {
        // Ordinals 2 and 3 are not counted
        switch (kind.ordinal()) {
            // The ordinal chooses the counter, not the name, so reordering TransportKind changes
            // which counter moves.
            case 0:
                this.filesSentBt.incrementAndGet();
                break;
            // Case 1 has no break, so it runs into the empty cases 2 and 3, whose break ends the
            // switch. Only filesSentNan moves.
            case 1:
                this.filesSentNan.incrementAndGet();
            case 2:
            case 3:
                break;
            default:
                // Any other ordinal is passed to ProtoSerialization.throwUnsupported and nothing
                // is counted.
                ProtoSerialization.throwUnsupported();
        }

    }

    /**
     * The total moves before the bucket. For example, calls with "a", "a" and "b" leave
     * loraAirtimeHeld at 3 and the buckets at a=2 and b=1. A null shortId makes
     * ConcurrentHashMap.get throw NullPointerException after the total has already been bumped.
     */
    public final void recordRequest(String shortId) {
        this.loraAirtimeHeld.incrementAndGet();
        ConcurrentHashMap counters = this.loraAirtimeHeldByBucket;
        AtomicLong counter = (AtomicLong)counters.get(shortId);
        // A counter is created only on a miss. If two threads miss together, putIfAbsent keeps one
        // counter and the other thread adopts it, so no increment is lost.
        if (counter == null) {
            AtomicLong created = new AtomicLong();
            AtomicLong existing = (AtomicLong)counters.putIfAbsent(shortId, created);
            counter = existing == null ? created : existing;
        }

        counter.incrementAndGet();
    }

    /**
     * Same pattern as recordRequest, for loraNak and loraNakByReason.
     */
    public final void recordHit(String shortId) {
        // As in recordRequest, the total moves before the reason counter, so a snapshot taken
        // between the two can see loraNak one ahead of the sum of loraNakByReason.
        this.loraNak.incrementAndGet();
        ConcurrentHashMap counters = this.loraNakByReason;
        AtomicLong counter = (AtomicLong)counters.get(shortId);
        if (counter == null) {
            AtomicLong created = new AtomicLong();
            AtomicLong existing = (AtomicLong)counters.putIfAbsent(shortId, created);
            counter = existing == null ? created : existing;
        }

        counter.incrementAndGet();
    }

    public final void recordLoad(String shortId) {
        ConcurrentHashMap counters = this.meshPostRefusedByReason;
        // computeIfAbsent creates and stores the counter in one atomic call, with the same effect
        // as the get and putIfAbsent steps above. No total is bumped alongside it.
        AtomicLong counter = (AtomicLong)counters.computeIfAbsent(shortId, key -> new AtomicLong());
        counter.incrementAndGet();
    }

    /**
     * Each counter is read once with get() and without a lock, so counts recorded while this
     * method runs may show up in some values and not in others.
     */
    public final MeshStatsSnapshot statsSnapshot() {
        // The total and the filtered map below both come from this copy, not from the live
        // counters, so framesDropped and the reasons passed with it agree even while counters
        // move.
        LinkedHashMap dropsByReason = new LinkedHashMap(CapacityCalculator.mapCapacity(this.dropsByReason.size()));
        for (Map.Entry entry : (Set<Map.Entry>) this.dropsByReason.entrySet()) {
            dropsByReason.put(entry.getKey(), ((AtomicLong) entry.getValue()).get());
        }

        LinkedHashMap btConnectFailsByReason = new LinkedHashMap(CapacityCalculator.mapCapacity(this.btConnectFailsByReason.size()));
        for (Map.Entry entry : (Set<Map.Entry>) this.btConnectFailsByReason.entrySet()) {
            btConnectFailsByReason.put(entry.getKey(), ((AtomicLong) entry.getValue()).get());
        }

        // framesHandedOn is read here but passed last to the snapshot constructor.
        long framesOriginated = this.framesOriginated.get();
        long framesDelivered = this.framesDelivered.get();
        long framesRelayed = this.framesRelayed.get();
        long framesHandedOn = this.framesHandedOn.get();
        long framesSuppressed = this.framesSuppressed.get();
        long framesDeduped = this.framesDeduped.get();
        long bytesSent = this.bytesSent.get();
        // framesDropped has no counter field. It starts at zero and is summed from the copy.
        long framesDropped = 0L;

        // Sums every DropReason count, zeros included. For example, counts 3, 0 and 2 give
        // framesDropped 5.
        for (Number number : (Iterable<Number>) dropsByReason.values()) {
            framesDropped = number.longValue() + framesDropped;
        }

        // Only entries above zero reach the snapshot. For example, {A=3, B=0, C=2} becomes {A=3,
        // C=2}, while framesDropped stays 5.
        Map positiveDropsByReason = new LinkedHashMap();

        for (Map.Entry entry : (Set<Map.Entry>) dropsByReason.entrySet()) {
            if (((Number) entry.getValue()).longValue() > 0L) {
                positiveDropsByReason.put(entry.getKey(), entry.getValue());
            }
        }

        long keyRequestsSent = this.keyRequestsSent.get();
        long introsSent = this.introsSent.get();
        long introsAnswered = this.introsAnswered.get();
        long keysServed = this.keysServed.get();
        long keysRecovered = this.keysRecovered.get();
        long framesHeld = this.framesHeld.get();
        long framesReplayed = this.framesReplayed.get();
        long receiptsResent = this.receiptsResent.get();
        long dmSealedV2 = this.dmSealedV2.get();
        long dmSealedV3 = this.dmSealedV3.get();
        long ticksUnsigned = this.ticksUnsigned.get();
        long dmSealedV1Fallback = this.dmSealedV1Fallback.get();
        long receiptsSealed = this.receiptsSealed.get();
        long receiptsSealedFallback = this.receiptsSealedFallback.get();
        long receiptsCustodied = this.receiptsCustodied.get();
        long receiptsCoalesced = this.receiptsCoalesced.get();
        long receiptsRidden = this.receiptsRidden.get();
        long receiptsSpooled = this.receiptsSpooled.get();
        long reactionsSealed = this.reactionsSealed.get();
        long reactionsSealedFallback = this.reactionsSealedFallback.get();
        long groupSealedRatchet = this.groupSealedRatchet.get();
        long groupSealedV1Fallback = this.groupSealedV1Fallback.get();
        long groupSeedsSent = this.groupSeedsSent.get();
        long groupSeedsAdopted = this.groupSeedsAdopted.get();
        long groupSeedsHeld = this.groupSeedsHeld.get();
        long groupSeedsReplayed = this.groupSeedsReplayed.get();
        long groupKeyRequestsSent = this.groupKeyRequestsSent.get();
        long groupRootsMinted = this.groupRootsMinted.get();
        long groupRootsAdopted = this.groupRootsAdopted.get();
        // btConnectFails is the sum over the ConnectFailure copy, worked out the same way as
        // framesDropped.
        long btConnectFails = 0L;

        for (Number number : (Iterable<Number>) btConnectFailsByReason.values()) {
            btConnectFails = number.longValue() + btConnectFails;
        }

        // Only nonzero entries are kept, as for drops, while btConnectFails above still counts the
        // whole map.
        Map positiveBtConnectFailsByReason = new LinkedHashMap();

        for (Map.Entry entry : (Set<Map.Entry>) btConnectFailsByReason.entrySet()) {
            if (((Number) entry.getValue()).longValue() > 0L) {
                positiveBtConnectFailsByReason.put(entry.getKey(), entry.getValue());
            }
        }

        long btLinksEstablished = this.btLinksEstablished.get();
        long nanServesPeak = this.nanServesPeak.get();
        long nanOwedNoLinkPeakMs = this.nanOwedNoLinkPeakMs.get();
        long nanAcceptsRefused = this.nanAcceptsRefused.get();
        long nanIcmKeepaliveFailed = this.nanIcmKeepaliveFailed.get();
        long nanMsgsAcked = this.nanMsgsAcked.get();
        long nanMsgSendsFailed = this.nanMsgSendsFailed.get();
        long filesSentNan = this.filesSentNan.get();
        long filesSentBt = this.filesSentBt.get();
        long nanBulkGraceTimeouts = this.nanBulkGraceTimeouts.get();
        long fastCompactSent = this.fastCompactSent.get();
        long fastLegacySent = this.fastLegacySent.get();
        long fastFragSent = this.fastFragSent.get();
        long fastReassembled = this.fastReassembled.get();
        long fastTooBig = this.fastTooBig.get();
        long fastTranscodedSent = this.fastTranscodedSent.get();
        long transcodeFallbacks = this.transcodeFallbacks.get();
        // The PacketError counts get the same copy and filter as the two maps above, but no total.
        LinkedHashMap fastDropsByReason = new LinkedHashMap(CapacityCalculator.mapCapacity(this.fastDropsByReason.size()));

        for (Map.Entry entry : (Set<Map.Entry>) this.fastDropsByReason.entrySet()) {
            fastDropsByReason.put(entry.getKey(), ((AtomicLong) entry.getValue()).get());
        }

        Map positiveFastDropsByReason = new LinkedHashMap();

        for (Map.Entry entry : (Set<Map.Entry>) fastDropsByReason.entrySet()) {
            if (((Number) entry.getValue()).longValue() > 0L) {
                positiveFastDropsByReason.put(entry.getKey(), entry.getValue());
            }
        }

        long spoolPushed = this.spoolPushed.get();
        long spoolPulled = this.spoolPulled.get();
        long spoolBridged = this.spoolBridged.get();
        long spoolInvalid = this.spoolInvalid.get();
        long spoolAccounted = this.spoolAccounted.get();
        long spoolErrors = this.spoolErrors.get();
        long spoolAttachPushed = this.spoolAttachPushed.get();
        long spoolAttachPulled = this.spoolAttachPulled.get();
        long spoolAttachDeferred = this.spoolAttachDeferred.get();
        long loraSent = this.loraSent.get();
        long loraFragSent = this.loraFragSent.get();
        long loraTranscoded = this.loraTranscoded.get();
        long loraPadded = this.loraPadded.get();
        long loraReceived = this.loraReceived.get();
        long loraReassembled = this.loraReassembled.get();
        long loraTooBig = this.loraTooBig.get();
        long loraDroppedQueue = this.loraDroppedQueue.get();
        // The total and its bucket map are not read together, so the copied bucket sum can differ
        // from this value by recordings in flight.
        long loraAirtimeHeld = this.loraAirtimeHeld.get();
        // The string-keyed maps are copied whole, with zeros kept and no total derived. Iterating
        // a ConcurrentHashMap does not throw on concurrent change, but a key added during the copy
        // may or may not appear, and the copy follows the hash map's iteration order, not the
        // order in which keys arrived.
        Map loraAirtimeHeldByBucket = new LinkedHashMap(CapacityCalculator.mapCapacity(this.loraAirtimeHeldByBucket.size()));

        for (Map.Entry entry : (Set<Map.Entry>) this.loraAirtimeHeldByBucket.entrySet()) {
            loraAirtimeHeldByBucket.put(entry.getKey(), ((AtomicLong) entry.getValue()).get());
        }

        long loraSuppressed = this.loraSuppressed.get();
        long loraNak = this.loraNak.get();
        // Copied like the bucket map. loraNak was read just before it, so the same in-flight gap
        // can show between the total and this map.
        Map loraNakByReason = new LinkedHashMap(CapacityCalculator.mapCapacity(this.loraNakByReason.size()));

        for (Map.Entry entry : (Set<Map.Entry>) this.loraNakByReason.entrySet()) {
            loraNakByReason.put(entry.getKey(), ((AtomicLong) entry.getValue()).get());
        }

        long loraSessionUps = this.loraSessionUps.get();
        long loraDmSent = this.loraDmSent.get();
        long loraDmReceived = this.loraDmReceived.get();
        long loraReoffered = this.loraReoffered.get();
        long loraProfileRefanSkipped = this.loraProfileRefanSkipped.get();
        long loraOfferSent = this.loraOfferSent.get();
        long loraOfferReceived = this.loraOfferReceived.get();
        long loraBridged = this.loraBridged.get();
        long loraBridgeRefused = this.loraBridgeRefused.get();
        long loraPassive = this.loraPassive.get();
        long loraSkippedLinked = this.loraSkippedLinked.get();
        long loraSkippedInternet = this.loraSkippedInternet.get();
        long loraStaleAtSend = this.loraStaleAtSend.get();
        Map loraStaleAtSendByReason = new LinkedHashMap(CapacityCalculator.mapCapacity(this.loraStaleAtSendByReason.size()));

        for (Map.Entry entry : (Set<Map.Entry>) this.loraStaleAtSendByReason.entrySet()) {
            loraStaleAtSendByReason.put(entry.getKey(), ((AtomicLong) entry.getValue()).get());
        }

        long loraTickDeferred = this.loraTickDeferred.get();
        long meshPostHeard = this.meshPostHeard.get();
        long meshPostIngested = this.meshPostIngested.get();
        long meshPostViaMqtt = this.meshPostViaMqtt.get();
        long meshPostMatched = this.meshPostMatched.get();
        long meshPostVerified = this.meshPostVerified.get();
        long meshPostBoardVerified = this.meshPostBoardVerified.get();
        long meshPostSignatureMismatch = this.meshPostSignatureMismatch.get();
        // Copied whole like the lora maps. The only writer shown here is recordLoad.
        Map meshPostRefusedByReason = new LinkedHashMap(CapacityCalculator.mapCapacity(this.meshPostRefusedByReason.size()));

        for (Map.Entry entry : (Set<Map.Entry>) this.meshPostRefusedByReason.entrySet()) {
            meshPostRefusedByReason.put(entry.getKey(), ((AtomicLong) entry.getValue()).get());
        }

        long publicPostSent = this.publicPostSent.get();
        Map publicPostRefusedByReason = new LinkedHashMap(CapacityCalculator.mapCapacity(this.publicPostRefusedByReason.size()));

        for (Map.Entry entry : (Set<Map.Entry>) this.publicPostRefusedByReason.entrySet()) {
            publicPostRefusedByReason.put(entry.getKey(), ((AtomicLong) entry.getValue()).get());
        }

        // Arguments are positional and must match MeshStatsSnapshot's constructor.
        // framesHandedOn comes last, as the constructor has it, and only the filtered copies of the
        // enum maps are passed.
        return new MeshStatsSnapshot(framesOriginated, framesDelivered, framesRelayed, framesSuppressed, framesDeduped, bytesSent, framesDropped, positiveDropsByReason, keyRequestsSent, introsSent, introsAnswered, keysServed, keysRecovered, framesHeld, framesReplayed, receiptsResent, dmSealedV2, dmSealedV3, ticksUnsigned, dmSealedV1Fallback, receiptsSealed, receiptsSealedFallback, receiptsCustodied, receiptsCoalesced, receiptsRidden, receiptsSpooled, reactionsSealed, reactionsSealedFallback, groupSealedRatchet, groupSealedV1Fallback, groupSeedsSent, groupSeedsAdopted, groupSeedsHeld, groupSeedsReplayed, groupKeyRequestsSent, groupRootsMinted, groupRootsAdopted, btConnectFails, positiveBtConnectFailsByReason, btLinksEstablished, nanServesPeak, nanOwedNoLinkPeakMs, nanAcceptsRefused, nanIcmKeepaliveFailed, nanMsgsAcked, nanMsgSendsFailed, filesSentNan, filesSentBt, nanBulkGraceTimeouts, fastCompactSent, fastLegacySent, fastFragSent, fastReassembled, fastTooBig, fastTranscodedSent, transcodeFallbacks, positiveFastDropsByReason, spoolPushed, spoolPulled, spoolBridged, spoolInvalid, spoolAccounted, spoolErrors, spoolAttachPushed, spoolAttachPulled, spoolAttachDeferred, loraSent, loraFragSent, loraTranscoded, loraPadded, loraReceived, loraReassembled, loraTooBig, loraDroppedQueue, loraAirtimeHeld, loraAirtimeHeldByBucket, loraSuppressed, loraNak, loraNakByReason, loraSessionUps, loraDmSent, loraDmReceived, loraReoffered, loraProfileRefanSkipped, loraOfferSent, loraOfferReceived, loraBridged, loraBridgeRefused, loraPassive, loraSkippedLinked, loraSkippedInternet, loraStaleAtSend, loraStaleAtSendByReason, loraTickDeferred, meshPostHeard, meshPostIngested, meshPostViaMqtt, meshPostMatched, meshPostVerified, meshPostBoardVerified, meshPostSignatureMismatch, meshPostRefusedByReason, publicPostSent, publicPostRefusedByReason, framesHandedOn);
    }
}
