/*
 * Holds one reading of the mesh counters as 97 long values and 8 maps, all set once through a
 * single positional constructor. equals compares every field in declaration order and stops at the
 * first difference. hashCode folds the same fields in the same order with a multiplier of 31, and
 * toString prints them in that order as well. The field list, the constructor, equals, hashCode
 * and toString therefore share one ordering. A field added to one of these five places must be
 * added to all of them, so that equal snapshots keep equal hashes and the printout stays complete.
 */
package unnamed;

import java.util.Map;

/**
 * The class is final, and equals and hashCode are final too, so no subclass can add state that the
 * instanceof check in equals would miss.
 */
public final class MeshStatsSnapshot {
    /**
     * The constructor copies each long field in as a plain value. equals compares it with != and
     * hashCode folds it through LongHashCombiner.combine. The two exceptions are framesOriginated,
     * which seeds the hash, and framesHandedOn, which is added last. Nothing in this class keeps
     * any counter non-negative or ordered against another counter.
     */
    public final long framesOriginated;
    public final long framesDelivered;
    public final long framesRelayed;
    public final long framesSuppressed;
    public final long framesDeduped;
    public final long bytesSent;
    public final long framesDropped;
    /**
     * This is the first of the 8 map fields. It is a raw Map, so the compiler checks neither key
     * nor value types. equals passes it to Objects2.areEqual, hashCode to
     * HashCombiner.combineHash, and toString prints it through StringBuilder.append(Object), which
     * gives the map's own toString or "null". The class does not check that its entries line up
     * with framesDropped.
     */
    public final Map dropsByReason;
    public final long keyRequestsSent;
    public final long introsSent;
    public final long introsAnswered;
    public final long keysServed;
    public final long keysRecovered;
    public final long framesHeld;
    public final long framesReplayed;
    public final long receiptsResent;
    public final long dmSealedV2;
    public final long dmSealedV3;
    public final long ticksUnsigned;
    public final long dmSealedV1Fallback;
    public final long receiptsSealed;
    public final long receiptsSealedFallback;
    public final long receiptsCustodied;
    public final long receiptsCoalesced;
    public final long receiptsRidden;
    public final long receiptsSpooled;
    public final long reactionsSealed;
    public final long reactionsSealedFallback;
    public final long groupSealedRatchet;
    public final long groupSealedV1Fallback;
    public final long groupSeedsSent;
    public final long groupSeedsAdopted;
    public final long groupSeedsHeld;
    public final long groupSeedsReplayed;
    public final long groupKeyRequestsSent;
    public final long groupRootsMinted;
    public final long groupRootsAdopted;
    public final long btConnectFails;
    /**
     * This map sits between btConnectFails and btLinksEstablished in the constructor, equals,
     * hashCode and toString alike, and each of those handles it the same way as dropsByReason.
     */
    public final Map btConnectFailsByReason;
    public final long btLinksEstablished;
    /**
     * This field and nanOwedNoLinkPeakMs are stored, compared and hashed like any counter. The
     * class tracks no maximum itself, so each holds whatever value the caller passed when building
     * the snapshot.
     */
    public final long nanServesPeak;
    public final long nanOwedNoLinkPeakMs;
    public final long nanAcceptsRefused;
    public final long nanIcmKeepaliveFailed;
    public final long nanMsgsAcked;
    public final long nanMsgSendsFailed;
    public final long filesSentNan;
    public final long filesSentBt;
    public final long nanBulkGraceTimeouts;
    public final long fastCompactSent;
    public final long fastLegacySent;
    public final long fastFragSent;
    public final long fastReassembled;
    public final long fastTooBig;
    public final long fastTranscodedSent;
    public final long transcodeFallbacks;
    /**
     * Unlike most of the other maps, this one has no long total directly before it; it follows
     * transcodeFallbacks. toString prints its label with a separate append instead of through
     * ArgChecks.appendField.
     */
    public final Map fastDropsByReason;
    public final long spoolPushed;
    public final long spoolPulled;
    public final long spoolBridged;
    public final long spoolInvalid;
    public final long spoolAccounted;
    public final long spoolErrors;
    public final long spoolAttachPushed;
    public final long spoolAttachPulled;
    public final long spoolAttachDeferred;
    public final long loraSent;
    public final long loraFragSent;
    public final long loraTranscoded;
    public final long loraPadded;
    public final long loraReceived;
    public final long loraReassembled;
    public final long loraTooBig;
    public final long loraDroppedQueue;
    public final long loraAirtimeHeld;
    /**
     * In toString this map comes right after loraAirtimeHeld. Its label is appended on its own,
     * because the helper call before it ended with the loraAirtimeHeld label, not this one.
     */
    public final Map loraAirtimeHeldByBucket;
    public final long loraSuppressed;
    public final long loraNak;
    /**
     * toString prints this map the same way as loraAirtimeHeldByBucket: a bare label append after
     * loraNak, then the map.
     */
    public final Map loraNakByReason;
    public final long loraSessionUps;
    public final long loraDmSent;
    public final long loraDmReceived;
    public final long loraReoffered;
    public final long loraProfileRefanSkipped;
    public final long loraOfferSent;
    public final long loraOfferReceived;
    public final long loraBridged;
    public final long loraBridgeRefused;
    public final long loraPassive;
    public final long loraSkippedLinked;
    public final long loraSkippedInternet;
    public final long loraStaleAtSend;
    /**
     * Here the label is the trailing label of the preceding ArgChecks.appendField call, so
     * toString appends the map directly, and the next field's label then needs a bare append.
     */
    public final Map loraStaleAtSendByReason;
    public final long loraTickDeferred;
    public final long meshPostHeard;
    public final long meshPostIngested;
    public final long meshPostViaMqtt;
    public final long meshPostMatched;
    public final long meshPostVerified;
    public final long meshPostBoardVerified;
    public final long meshPostSignatureMismatch;
    /**
     * This map and publicPostRefusedByReason are the last two maps. Both are printed inside the
     * chained appends at the end of toString rather than in the helper pattern.
     */
    public final Map meshPostRefusedByReason;
    public final long publicPostSent;
    public final Map publicPostRefusedByReason;
    /**
     * This is the last field. equals compares it in its return expression, hashCode adds it
     * without a further multiply, and toString hands it to StringBuilders.appendAndFinish together
     * with the closing parenthesis.
     */
    public final long framesHandedOn;

    /**
     * The constructor takes all 105 values by position, in field order, and stores each one
     * without checks. Because 97 parameters are long, swapping two arguments at a call site
     * compiles silently and shows up only as wrong numbers, so callers must match this order
     * exactly. Maps are assigned, not copied: the snapshot keeps the caller's map objects.
     */
    public MeshStatsSnapshot(long framesOriginated, long framesDelivered, long framesRelayed, long framesSuppressed, long framesDeduped, long bytesSent, long framesDropped, Map dropsByReason, long keyRequestsSent, long introsSent, long introsAnswered, long keysServed, long keysRecovered, long framesHeld, long framesReplayed, long receiptsResent, long dmSealedV2, long dmSealedV3, long ticksUnsigned, long dmSealedV1Fallback, long receiptsSealed, long receiptsSealedFallback, long receiptsCustodied, long receiptsCoalesced, long receiptsRidden, long receiptsSpooled, long reactionsSealed, long reactionsSealedFallback, long groupSealedRatchet, long groupSealedV1Fallback, long groupSeedsSent, long groupSeedsAdopted, long groupSeedsHeld, long groupSeedsReplayed, long groupKeyRequestsSent, long groupRootsMinted, long groupRootsAdopted, long btConnectFails, Map btConnectFailsByReason, long btLinksEstablished, long nanServesPeak, long nanOwedNoLinkPeakMs, long nanAcceptsRefused, long nanIcmKeepaliveFailed, long nanMsgsAcked, long nanMsgSendsFailed, long filesSentNan, long filesSentBt, long nanBulkGraceTimeouts, long fastCompactSent, long fastLegacySent, long fastFragSent, long fastReassembled, long fastTooBig, long fastTranscodedSent, long transcodeFallbacks, Map fastDropsByReason, long spoolPushed, long spoolPulled, long spoolBridged, long spoolInvalid, long spoolAccounted, long spoolErrors, long spoolAttachPushed, long spoolAttachPulled, long spoolAttachDeferred, long loraSent, long loraFragSent, long loraTranscoded, long loraPadded, long loraReceived, long loraReassembled, long loraTooBig, long loraDroppedQueue, long loraAirtimeHeld, Map loraAirtimeHeldByBucket, long loraSuppressed, long loraNak, Map loraNakByReason, long loraSessionUps, long loraDmSent, long loraDmReceived, long loraReoffered, long loraProfileRefanSkipped, long loraOfferSent, long loraOfferReceived, long loraBridged, long loraBridgeRefused, long loraPassive, long loraSkippedLinked, long loraSkippedInternet, long loraStaleAtSend, Map loraStaleAtSendByReason, long loraTickDeferred, long meshPostHeard, long meshPostIngested, long meshPostViaMqtt, long meshPostMatched, long meshPostVerified, long meshPostBoardVerified, long meshPostSignatureMismatch, Map meshPostRefusedByReason, long publicPostSent, Map publicPostRefusedByReason, long framesHandedOn) {
        this.framesOriginated = framesOriginated;
        this.framesDelivered = framesDelivered;
        this.framesRelayed = framesRelayed;
        this.framesSuppressed = framesSuppressed;
        this.framesDeduped = framesDeduped;
        this.bytesSent = bytesSent;
        this.framesDropped = framesDropped;
        // The map is stored by reference, so any later change the caller makes to it shows in this
        // snapshot's equals, hashCode and toString. A null argument is stored as is.
        this.dropsByReason = dropsByReason;
        this.keyRequestsSent = keyRequestsSent;
        this.introsSent = introsSent;
        this.introsAnswered = introsAnswered;
        this.keysServed = keysServed;
        this.keysRecovered = keysRecovered;
        this.framesHeld = framesHeld;
        this.framesReplayed = framesReplayed;
        this.receiptsResent = receiptsResent;
        this.dmSealedV2 = dmSealedV2;
        this.dmSealedV3 = dmSealedV3;
        this.ticksUnsigned = ticksUnsigned;
        this.dmSealedV1Fallback = dmSealedV1Fallback;
        this.receiptsSealed = receiptsSealed;
        this.receiptsSealedFallback = receiptsSealedFallback;
        this.receiptsCustodied = receiptsCustodied;
        this.receiptsCoalesced = receiptsCoalesced;
        this.receiptsRidden = receiptsRidden;
        this.receiptsSpooled = receiptsSpooled;
        this.reactionsSealed = reactionsSealed;
        this.reactionsSealedFallback = reactionsSealedFallback;
        this.groupSealedRatchet = groupSealedRatchet;
        this.groupSealedV1Fallback = groupSealedV1Fallback;
        this.groupSeedsSent = groupSeedsSent;
        this.groupSeedsAdopted = groupSeedsAdopted;
        this.groupSeedsHeld = groupSeedsHeld;
        this.groupSeedsReplayed = groupSeedsReplayed;
        this.groupKeyRequestsSent = groupKeyRequestsSent;
        this.groupRootsMinted = groupRootsMinted;
        this.groupRootsAdopted = groupRootsAdopted;
        this.btConnectFails = btConnectFails;
        this.btConnectFailsByReason = btConnectFailsByReason;
        this.btLinksEstablished = btLinksEstablished;
        this.nanServesPeak = nanServesPeak;
        this.nanOwedNoLinkPeakMs = nanOwedNoLinkPeakMs;
        this.nanAcceptsRefused = nanAcceptsRefused;
        this.nanIcmKeepaliveFailed = nanIcmKeepaliveFailed;
        this.nanMsgsAcked = nanMsgsAcked;
        this.nanMsgSendsFailed = nanMsgSendsFailed;
        this.filesSentNan = filesSentNan;
        this.filesSentBt = filesSentBt;
        this.nanBulkGraceTimeouts = nanBulkGraceTimeouts;
        this.fastCompactSent = fastCompactSent;
        this.fastLegacySent = fastLegacySent;
        this.fastFragSent = fastFragSent;
        this.fastReassembled = fastReassembled;
        this.fastTooBig = fastTooBig;
        this.fastTranscodedSent = fastTranscodedSent;
        this.transcodeFallbacks = transcodeFallbacks;
        this.fastDropsByReason = fastDropsByReason;
        this.spoolPushed = spoolPushed;
        this.spoolPulled = spoolPulled;
        this.spoolBridged = spoolBridged;
        this.spoolInvalid = spoolInvalid;
        this.spoolAccounted = spoolAccounted;
        this.spoolErrors = spoolErrors;
        this.spoolAttachPushed = spoolAttachPushed;
        this.spoolAttachPulled = spoolAttachPulled;
        this.spoolAttachDeferred = spoolAttachDeferred;
        this.loraSent = loraSent;
        this.loraFragSent = loraFragSent;
        this.loraTranscoded = loraTranscoded;
        this.loraPadded = loraPadded;
        this.loraReceived = loraReceived;
        this.loraReassembled = loraReassembled;
        this.loraTooBig = loraTooBig;
        this.loraDroppedQueue = loraDroppedQueue;
        this.loraAirtimeHeld = loraAirtimeHeld;
        this.loraAirtimeHeldByBucket = loraAirtimeHeldByBucket;
        this.loraSuppressed = loraSuppressed;
        this.loraNak = loraNak;
        this.loraNakByReason = loraNakByReason;
        this.loraSessionUps = loraSessionUps;
        this.loraDmSent = loraDmSent;
        this.loraDmReceived = loraDmReceived;
        this.loraReoffered = loraReoffered;
        this.loraProfileRefanSkipped = loraProfileRefanSkipped;
        this.loraOfferSent = loraOfferSent;
        this.loraOfferReceived = loraOfferReceived;
        this.loraBridged = loraBridged;
        this.loraBridgeRefused = loraBridgeRefused;
        this.loraPassive = loraPassive;
        this.loraSkippedLinked = loraSkippedLinked;
        this.loraSkippedInternet = loraSkippedInternet;
        this.loraStaleAtSend = loraStaleAtSend;
        this.loraStaleAtSendByReason = loraStaleAtSendByReason;
        this.loraTickDeferred = loraTickDeferred;
        this.meshPostHeard = meshPostHeard;
        this.meshPostIngested = meshPostIngested;
        this.meshPostViaMqtt = meshPostViaMqtt;
        this.meshPostMatched = meshPostMatched;
        this.meshPostVerified = meshPostVerified;
        this.meshPostBoardVerified = meshPostBoardVerified;
        this.meshPostSignatureMismatch = meshPostSignatureMismatch;
        this.meshPostRefusedByReason = meshPostRefusedByReason;
        this.publicPostSent = publicPostSent;
        this.publicPostRefusedByReason = publicPostRefusedByReason;
        this.framesHandedOn = framesHandedOn;
    }

    /**
     * Returns the same map object as the public dropsByReason field.
     */
    public final Map getDropsByReason() {
        return this.dropsByReason;
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch, so the cost
     * depends on how early two snapshots differ. Two snapshots that differ only in framesHandedOn
     * go through all 104 earlier checks first.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // The instanceof test also rejects null. Because the class is final, obj can only be a
        // MeshStatsSnapshot past this point.
        if (!(obj instanceof MeshStatsSnapshot)) return false;
        MeshStatsSnapshot meshStatsSnapshot = (MeshStatsSnapshot) obj;
        // != on long is an exact comparison, so a difference of one in any counter makes the
        // snapshots unequal.
        if (this.framesOriginated != meshStatsSnapshot.framesOriginated) return false;
        if (this.framesDelivered != meshStatsSnapshot.framesDelivered) return false;
        if (this.framesRelayed != meshStatsSnapshot.framesRelayed) return false;
        if (this.framesSuppressed != meshStatsSnapshot.framesSuppressed) return false;
        if (this.framesDeduped != meshStatsSnapshot.framesDeduped) return false;
        if (this.bytesSent != meshStatsSnapshot.bytesSent) return false;
        if (this.framesDropped != meshStatsSnapshot.framesDropped) return false;
        // Maps go through Objects2.areEqual instead of the != used for longs, so whether two map
        // fields match is up to that helper. hashCode feeds the same eight maps to
        // HashCombiner.combineHash, keeping both methods over one field set.
        if (!Objects2.areEqual(this.dropsByReason, meshStatsSnapshot.dropsByReason)) return false;
        if (this.keyRequestsSent != meshStatsSnapshot.keyRequestsSent) return false;
        if (this.introsSent != meshStatsSnapshot.introsSent) return false;
        if (this.introsAnswered != meshStatsSnapshot.introsAnswered) return false;
        if (this.keysServed != meshStatsSnapshot.keysServed) return false;
        if (this.keysRecovered != meshStatsSnapshot.keysRecovered) return false;
        if (this.framesHeld != meshStatsSnapshot.framesHeld) return false;
        if (this.framesReplayed != meshStatsSnapshot.framesReplayed) return false;
        if (this.receiptsResent != meshStatsSnapshot.receiptsResent) return false;
        if (this.dmSealedV2 != meshStatsSnapshot.dmSealedV2) return false;
        if (this.dmSealedV3 != meshStatsSnapshot.dmSealedV3) return false;
        if (this.ticksUnsigned != meshStatsSnapshot.ticksUnsigned) return false;
        if (this.dmSealedV1Fallback != meshStatsSnapshot.dmSealedV1Fallback) return false;
        if (this.receiptsSealed != meshStatsSnapshot.receiptsSealed) return false;
        if (this.receiptsSealedFallback != meshStatsSnapshot.receiptsSealedFallback) return false;
        if (this.receiptsCustodied != meshStatsSnapshot.receiptsCustodied) return false;
        if (this.receiptsCoalesced != meshStatsSnapshot.receiptsCoalesced) return false;
        if (this.receiptsRidden != meshStatsSnapshot.receiptsRidden) return false;
        if (this.receiptsSpooled != meshStatsSnapshot.receiptsSpooled) return false;
        if (this.reactionsSealed != meshStatsSnapshot.reactionsSealed) return false;
        if (this.reactionsSealedFallback != meshStatsSnapshot.reactionsSealedFallback) return false;
        if (this.groupSealedRatchet != meshStatsSnapshot.groupSealedRatchet) return false;
        if (this.groupSealedV1Fallback != meshStatsSnapshot.groupSealedV1Fallback) return false;
        if (this.groupSeedsSent != meshStatsSnapshot.groupSeedsSent) return false;
        if (this.groupSeedsAdopted != meshStatsSnapshot.groupSeedsAdopted) return false;
        if (this.groupSeedsHeld != meshStatsSnapshot.groupSeedsHeld) return false;
        if (this.groupSeedsReplayed != meshStatsSnapshot.groupSeedsReplayed) return false;
        if (this.groupKeyRequestsSent != meshStatsSnapshot.groupKeyRequestsSent) return false;
        if (this.groupRootsMinted != meshStatsSnapshot.groupRootsMinted) return false;
        if (this.groupRootsAdopted != meshStatsSnapshot.groupRootsAdopted) return false;
        if (this.btConnectFails != meshStatsSnapshot.btConnectFails) return false;
        if (!Objects2.areEqual(this.btConnectFailsByReason, meshStatsSnapshot.btConnectFailsByReason)) return false;
        if (this.btLinksEstablished != meshStatsSnapshot.btLinksEstablished) return false;
        if (this.nanServesPeak != meshStatsSnapshot.nanServesPeak) return false;
        if (this.nanOwedNoLinkPeakMs != meshStatsSnapshot.nanOwedNoLinkPeakMs) return false;
        if (this.nanAcceptsRefused != meshStatsSnapshot.nanAcceptsRefused) return false;
        if (this.nanIcmKeepaliveFailed != meshStatsSnapshot.nanIcmKeepaliveFailed) return false;
        if (this.nanMsgsAcked != meshStatsSnapshot.nanMsgsAcked) return false;
        if (this.nanMsgSendsFailed != meshStatsSnapshot.nanMsgSendsFailed) return false;
        if (this.filesSentNan != meshStatsSnapshot.filesSentNan) return false;
        if (this.filesSentBt != meshStatsSnapshot.filesSentBt) return false;
        if (this.nanBulkGraceTimeouts != meshStatsSnapshot.nanBulkGraceTimeouts) return false;
        if (this.fastCompactSent != meshStatsSnapshot.fastCompactSent) return false;
        if (this.fastLegacySent != meshStatsSnapshot.fastLegacySent) return false;
        if (this.fastFragSent != meshStatsSnapshot.fastFragSent) return false;
        if (this.fastReassembled != meshStatsSnapshot.fastReassembled) return false;
        if (this.fastTooBig != meshStatsSnapshot.fastTooBig) return false;
        if (this.fastTranscodedSent != meshStatsSnapshot.fastTranscodedSent) return false;
        if (this.transcodeFallbacks != meshStatsSnapshot.transcodeFallbacks) return false;
        if (!Objects2.areEqual(this.fastDropsByReason, meshStatsSnapshot.fastDropsByReason)) return false;
        if (this.spoolPushed != meshStatsSnapshot.spoolPushed) return false;
        if (this.spoolPulled != meshStatsSnapshot.spoolPulled) return false;
        if (this.spoolBridged != meshStatsSnapshot.spoolBridged) return false;
        if (this.spoolInvalid != meshStatsSnapshot.spoolInvalid) return false;
        if (this.spoolAccounted != meshStatsSnapshot.spoolAccounted) return false;
        if (this.spoolErrors != meshStatsSnapshot.spoolErrors) return false;
        if (this.spoolAttachPushed != meshStatsSnapshot.spoolAttachPushed) return false;
        if (this.spoolAttachPulled != meshStatsSnapshot.spoolAttachPulled) return false;
        if (this.spoolAttachDeferred != meshStatsSnapshot.spoolAttachDeferred) return false;
        if (this.loraSent != meshStatsSnapshot.loraSent) return false;
        if (this.loraFragSent != meshStatsSnapshot.loraFragSent) return false;
        if (this.loraTranscoded != meshStatsSnapshot.loraTranscoded) return false;
        if (this.loraPadded != meshStatsSnapshot.loraPadded) return false;
        if (this.loraReceived != meshStatsSnapshot.loraReceived) return false;
        if (this.loraReassembled != meshStatsSnapshot.loraReassembled) return false;
        if (this.loraTooBig != meshStatsSnapshot.loraTooBig) return false;
        if (this.loraDroppedQueue != meshStatsSnapshot.loraDroppedQueue) return false;
        if (this.loraAirtimeHeld != meshStatsSnapshot.loraAirtimeHeld) return false;
        if (!Objects2.areEqual(this.loraAirtimeHeldByBucket, meshStatsSnapshot.loraAirtimeHeldByBucket)) return false;
        if (this.loraSuppressed != meshStatsSnapshot.loraSuppressed) return false;
        if (this.loraNak != meshStatsSnapshot.loraNak) return false;
        if (!Objects2.areEqual(this.loraNakByReason, meshStatsSnapshot.loraNakByReason)) return false;
        if (this.loraSessionUps != meshStatsSnapshot.loraSessionUps) return false;
        if (this.loraDmSent != meshStatsSnapshot.loraDmSent) return false;
        if (this.loraDmReceived != meshStatsSnapshot.loraDmReceived) return false;
        if (this.loraReoffered != meshStatsSnapshot.loraReoffered) return false;
        if (this.loraProfileRefanSkipped != meshStatsSnapshot.loraProfileRefanSkipped) return false;
        if (this.loraOfferSent != meshStatsSnapshot.loraOfferSent) return false;
        if (this.loraOfferReceived != meshStatsSnapshot.loraOfferReceived) return false;
        if (this.loraBridged != meshStatsSnapshot.loraBridged) return false;
        if (this.loraBridgeRefused != meshStatsSnapshot.loraBridgeRefused) return false;
        if (this.loraPassive != meshStatsSnapshot.loraPassive) return false;
        if (this.loraSkippedLinked != meshStatsSnapshot.loraSkippedLinked) return false;
        if (this.loraSkippedInternet != meshStatsSnapshot.loraSkippedInternet) return false;
        if (this.loraStaleAtSend != meshStatsSnapshot.loraStaleAtSend) return false;
        if (!Objects2.areEqual(this.loraStaleAtSendByReason, meshStatsSnapshot.loraStaleAtSendByReason)) return false;
        if (this.loraTickDeferred != meshStatsSnapshot.loraTickDeferred) return false;
        if (this.meshPostHeard != meshStatsSnapshot.meshPostHeard) return false;
        if (this.meshPostIngested != meshStatsSnapshot.meshPostIngested) return false;
        if (this.meshPostViaMqtt != meshStatsSnapshot.meshPostViaMqtt) return false;
        if (this.meshPostMatched != meshStatsSnapshot.meshPostMatched) return false;
        if (this.meshPostVerified != meshStatsSnapshot.meshPostVerified) return false;
        if (this.meshPostBoardVerified != meshStatsSnapshot.meshPostBoardVerified) return false;
        if (this.meshPostSignatureMismatch != meshStatsSnapshot.meshPostSignatureMismatch) return false;
        if (!Objects2.areEqual(this.meshPostRefusedByReason, meshStatsSnapshot.meshPostRefusedByReason)) return false;
        if (this.publicPostSent != meshStatsSnapshot.publicPostSent) return false;
        if (!Objects2.areEqual(this.publicPostRefusedByReason, meshStatsSnapshot.publicPostRefusedByReason)) return false;
        // The last field is compared in the return itself. If a field is added after it, this line
        // must become another early-return check, and the new field goes in the return.
        return this.framesHandedOn == meshStatsSnapshot.framesHandedOn;
    }

    /**
     * Folds the fields in the same order that equals compares them, and every field equals reads
     * is included, so equal snapshots get equal hashes. Reordering lines changes the hash values
     * produced but not equality.
     */
    @Override
    public final int hashCode() {
        // The first counter times 31 seeds the hash. Example: framesOriginated = 5 gives
        // Long.hashCode(5) = 5, because the high and low 32-bit halves are XORed and the high half
        // is 0, so result starts at 155. A value of 1L << 32 also hashes to 1, the same as 1.
        int result = Long.hashCode(this.framesOriginated) * 31;
        // Each call takes the field value, the running result and 31, and its return replaces
        // result. A call whose return is not assigned would contribute nothing to the hash.
        result = LongHashCombiner.combine(this.framesDelivered, result, 31);
        result = LongHashCombiner.combine(this.framesRelayed, result, 31);
        result = LongHashCombiner.combine(this.framesSuppressed, result, 31);
        result = LongHashCombiner.combine(this.framesDeduped, result, 31);
        result = LongHashCombiner.combine(this.bytesSent, result, 31);
        result = LongHashCombiner.combine(this.framesDropped, result, 31);
        // Maps use HashCombiner.combineHash with the same argument order (value, running result,
        // 31), so they sit in the chain exactly where equals compares them.
        result = HashCombiner.combineHash(this.dropsByReason, result, 31);
        result = LongHashCombiner.combine(this.keyRequestsSent, result, 31);
        result = LongHashCombiner.combine(this.introsSent, result, 31);
        result = LongHashCombiner.combine(this.introsAnswered, result, 31);
        result = LongHashCombiner.combine(this.keysServed, result, 31);
        result = LongHashCombiner.combine(this.keysRecovered, result, 31);
        result = LongHashCombiner.combine(this.framesHeld, result, 31);
        result = LongHashCombiner.combine(this.framesReplayed, result, 31);
        result = LongHashCombiner.combine(this.receiptsResent, result, 31);
        result = LongHashCombiner.combine(this.dmSealedV2, result, 31);
        result = LongHashCombiner.combine(this.dmSealedV3, result, 31);
        result = LongHashCombiner.combine(this.ticksUnsigned, result, 31);
        result = LongHashCombiner.combine(this.dmSealedV1Fallback, result, 31);
        result = LongHashCombiner.combine(this.receiptsSealed, result, 31);
        result = LongHashCombiner.combine(this.receiptsSealedFallback, result, 31);
        result = LongHashCombiner.combine(this.receiptsCustodied, result, 31);
        result = LongHashCombiner.combine(this.receiptsCoalesced, result, 31);
        result = LongHashCombiner.combine(this.receiptsRidden, result, 31);
        result = LongHashCombiner.combine(this.receiptsSpooled, result, 31);
        result = LongHashCombiner.combine(this.reactionsSealed, result, 31);
        result = LongHashCombiner.combine(this.reactionsSealedFallback, result, 31);
        result = LongHashCombiner.combine(this.groupSealedRatchet, result, 31);
        result = LongHashCombiner.combine(this.groupSealedV1Fallback, result, 31);
        result = LongHashCombiner.combine(this.groupSeedsSent, result, 31);
        result = LongHashCombiner.combine(this.groupSeedsAdopted, result, 31);
        result = LongHashCombiner.combine(this.groupSeedsHeld, result, 31);
        result = LongHashCombiner.combine(this.groupSeedsReplayed, result, 31);
        result = LongHashCombiner.combine(this.groupKeyRequestsSent, result, 31);
        result = LongHashCombiner.combine(this.groupRootsMinted, result, 31);
        result = LongHashCombiner.combine(this.groupRootsAdopted, result, 31);
        result = LongHashCombiner.combine(this.btConnectFails, result, 31);
        result = HashCombiner.combineHash(this.btConnectFailsByReason, result, 31);
        result = LongHashCombiner.combine(this.btLinksEstablished, result, 31);
        result = LongHashCombiner.combine(this.nanServesPeak, result, 31);
        result = LongHashCombiner.combine(this.nanOwedNoLinkPeakMs, result, 31);
        result = LongHashCombiner.combine(this.nanAcceptsRefused, result, 31);
        result = LongHashCombiner.combine(this.nanIcmKeepaliveFailed, result, 31);
        result = LongHashCombiner.combine(this.nanMsgsAcked, result, 31);
        result = LongHashCombiner.combine(this.nanMsgSendsFailed, result, 31);
        result = LongHashCombiner.combine(this.filesSentNan, result, 31);
        result = LongHashCombiner.combine(this.filesSentBt, result, 31);
        result = LongHashCombiner.combine(this.nanBulkGraceTimeouts, result, 31);
        result = LongHashCombiner.combine(this.fastCompactSent, result, 31);
        result = LongHashCombiner.combine(this.fastLegacySent, result, 31);
        result = LongHashCombiner.combine(this.fastFragSent, result, 31);
        result = LongHashCombiner.combine(this.fastReassembled, result, 31);
        result = LongHashCombiner.combine(this.fastTooBig, result, 31);
        result = LongHashCombiner.combine(this.fastTranscodedSent, result, 31);
        result = LongHashCombiner.combine(this.transcodeFallbacks, result, 31);
        result = HashCombiner.combineHash(this.fastDropsByReason, result, 31);
        result = LongHashCombiner.combine(this.spoolPushed, result, 31);
        result = LongHashCombiner.combine(this.spoolPulled, result, 31);
        result = LongHashCombiner.combine(this.spoolBridged, result, 31);
        result = LongHashCombiner.combine(this.spoolInvalid, result, 31);
        result = LongHashCombiner.combine(this.spoolAccounted, result, 31);
        result = LongHashCombiner.combine(this.spoolErrors, result, 31);
        result = LongHashCombiner.combine(this.spoolAttachPushed, result, 31);
        result = LongHashCombiner.combine(this.spoolAttachPulled, result, 31);
        result = LongHashCombiner.combine(this.spoolAttachDeferred, result, 31);
        result = LongHashCombiner.combine(this.loraSent, result, 31);
        result = LongHashCombiner.combine(this.loraFragSent, result, 31);
        result = LongHashCombiner.combine(this.loraTranscoded, result, 31);
        result = LongHashCombiner.combine(this.loraPadded, result, 31);
        result = LongHashCombiner.combine(this.loraReceived, result, 31);
        result = LongHashCombiner.combine(this.loraReassembled, result, 31);
        result = LongHashCombiner.combine(this.loraTooBig, result, 31);
        result = LongHashCombiner.combine(this.loraDroppedQueue, result, 31);
        result = LongHashCombiner.combine(this.loraAirtimeHeld, result, 31);
        result = HashCombiner.combineHash(this.loraAirtimeHeldByBucket, result, 31);
        result = LongHashCombiner.combine(this.loraSuppressed, result, 31);
        result = LongHashCombiner.combine(this.loraNak, result, 31);
        result = HashCombiner.combineHash(this.loraNakByReason, result, 31);
        result = LongHashCombiner.combine(this.loraSessionUps, result, 31);
        result = LongHashCombiner.combine(this.loraDmSent, result, 31);
        result = LongHashCombiner.combine(this.loraDmReceived, result, 31);
        result = LongHashCombiner.combine(this.loraReoffered, result, 31);
        result = LongHashCombiner.combine(this.loraProfileRefanSkipped, result, 31);
        result = LongHashCombiner.combine(this.loraOfferSent, result, 31);
        result = LongHashCombiner.combine(this.loraOfferReceived, result, 31);
        result = LongHashCombiner.combine(this.loraBridged, result, 31);
        result = LongHashCombiner.combine(this.loraBridgeRefused, result, 31);
        result = LongHashCombiner.combine(this.loraPassive, result, 31);
        result = LongHashCombiner.combine(this.loraSkippedLinked, result, 31);
        result = LongHashCombiner.combine(this.loraSkippedInternet, result, 31);
        result = LongHashCombiner.combine(this.loraStaleAtSend, result, 31);
        result = HashCombiner.combineHash(this.loraStaleAtSendByReason, result, 31);
        result = LongHashCombiner.combine(this.loraTickDeferred, result, 31);
        result = LongHashCombiner.combine(this.meshPostHeard, result, 31);
        result = LongHashCombiner.combine(this.meshPostIngested, result, 31);
        result = LongHashCombiner.combine(this.meshPostViaMqtt, result, 31);
        result = LongHashCombiner.combine(this.meshPostMatched, result, 31);
        result = LongHashCombiner.combine(this.meshPostVerified, result, 31);
        result = LongHashCombiner.combine(this.meshPostBoardVerified, result, 31);
        result = LongHashCombiner.combine(this.meshPostSignatureMismatch, result, 31);
        result = HashCombiner.combineHash(this.meshPostRefusedByReason, result, 31);
        result = LongHashCombiner.combine(this.publicPostSent, result, 31);
        result = HashCombiner.combineHash(this.publicPostRefusedByReason, result, 31);
        // The last field's Long.hashCode is added with no further multiply by 31. Example: if
        // result is 1000 after publicPostRefusedByReason and framesHandedOn = 7, the method
        // returns 1007. This final int addition wraps on overflow.
        return Long.hashCode(this.framesHandedOn) + result;
    }

    /**
     * The output starts with "Snapshot(" rather than the class name, carries a label for every
     * field in declaration order, and ends with ")". Map values go through
     * StringBuilder.append(Object), which prints the map's own toString or "null".
     */
    @Override
    public final String toString() {
        // startBuilder receives the first value, the opening text and the label of the second
        // field. The next line appends the second field's value, so a label and the value that
        // follows it must be edited together.
        StringBuilder sb = HashCombiner.startBuilder(this.framesOriginated, "Snapshot(framesOriginated=", ", framesDelivered=");
        sb.append(this.framesDelivered);
        // From here each ArgChecks.appendField call gets a label, a value and the label of the
        // field after it, and the following sb.append supplies that next value. Moving a field
        // means changing both the trailing label of one call and the append after it.
        ArgChecks.appendField(sb, ", framesRelayed=", this.framesRelayed, ", framesSuppressed=");
        sb.append(this.framesSuppressed);
        ArgChecks.appendField(sb, ", framesDeduped=", this.framesDeduped, ", bytesSent=");
        sb.append(this.bytesSent);
        ArgChecks.appendField(sb, ", framesDropped=", this.framesDropped, ", dropsByReason=");
        sb.append(this.dropsByReason);
        // After a map the pattern restarts with a bare label append. The map's label was the
        // trailing label of the call before it, and no helper call ever carries a map value.
        sb.append(", keyRequestsSent=");
        sb.append(this.keyRequestsSent);
        ArgChecks.appendField(sb, ", introsSent=", this.introsSent, ", introsAnswered=");
        sb.append(this.introsAnswered);
        ArgChecks.appendField(sb, ", keysServed=", this.keysServed, ", keysRecovered=");
        sb.append(this.keysRecovered);
        ArgChecks.appendField(sb, ", framesHeld=", this.framesHeld, ", framesReplayed=");
        sb.append(this.framesReplayed);
        ArgChecks.appendField(sb, ", receiptsResent=", this.receiptsResent, ", dmSealedV2=");
        sb.append(this.dmSealedV2);
        ArgChecks.appendField(sb, ", dmSealedV3=", this.dmSealedV3, ", ticksUnsigned=");
        sb.append(this.ticksUnsigned);
        ArgChecks.appendField(sb, ", dmSealedV1Fallback=", this.dmSealedV1Fallback, ", receiptsSealed=");
        sb.append(this.receiptsSealed);
        ArgChecks.appendField(sb, ", receiptsSealedFallback=", this.receiptsSealedFallback, ", receiptsCustodied=");
        sb.append(this.receiptsCustodied);
        ArgChecks.appendField(sb, ", receiptsCoalesced=", this.receiptsCoalesced, ", receiptsRidden=");
        sb.append(this.receiptsRidden);
        ArgChecks.appendField(sb, ", receiptsSpooled=", this.receiptsSpooled, ", reactionsSealed=");
        sb.append(this.reactionsSealed);
        ArgChecks.appendField(sb, ", reactionsSealedFallback=", this.reactionsSealedFallback, ", groupSealedRatchet=");
        sb.append(this.groupSealedRatchet);
        ArgChecks.appendField(sb, ", groupSealedV1Fallback=", this.groupSealedV1Fallback, ", groupSeedsSent=");
        sb.append(this.groupSeedsSent);
        ArgChecks.appendField(sb, ", groupSeedsAdopted=", this.groupSeedsAdopted, ", groupSeedsHeld=");
        sb.append(this.groupSeedsHeld);
        ArgChecks.appendField(sb, ", groupSeedsReplayed=", this.groupSeedsReplayed, ", groupKeyRequestsSent=");
        sb.append(this.groupKeyRequestsSent);
        ArgChecks.appendField(sb, ", groupRootsMinted=", this.groupRootsMinted, ", groupRootsAdopted=");
        sb.append(this.groupRootsAdopted);
        ArgChecks.appendField(sb, ", btConnectFails=", this.btConnectFails, ", btConnectFailsByReason=");
        sb.append(this.btConnectFailsByReason);
        sb.append(", btLinksEstablished=");
        sb.append(this.btLinksEstablished);
        ArgChecks.appendField(sb, ", nanServesPeak=", this.nanServesPeak, ", nanOwedNoLinkPeakMs=");
        sb.append(this.nanOwedNoLinkPeakMs);
        ArgChecks.appendField(sb, ", nanAcceptsRefused=", this.nanAcceptsRefused, ", nanIcmKeepaliveFailed=");
        sb.append(this.nanIcmKeepaliveFailed);
        ArgChecks.appendField(sb, ", nanMsgsAcked=", this.nanMsgsAcked, ", nanMsgSendsFailed=");
        sb.append(this.nanMsgSendsFailed);
        ArgChecks.appendField(sb, ", filesSentNan=", this.filesSentNan, ", filesSentBt=");
        sb.append(this.filesSentBt);
        ArgChecks.appendField(sb, ", nanBulkGraceTimeouts=", this.nanBulkGraceTimeouts, ", fastCompactSent=");
        sb.append(this.fastCompactSent);
        ArgChecks.appendField(sb, ", fastLegacySent=", this.fastLegacySent, ", fastFragSent=");
        sb.append(this.fastFragSent);
        ArgChecks.appendField(sb, ", fastReassembled=", this.fastReassembled, ", fastTooBig=");
        sb.append(this.fastTooBig);
        ArgChecks.appendField(sb, ", fastTranscodedSent=", this.fastTranscodedSent, ", transcodeFallbacks=");
        sb.append(this.transcodeFallbacks);
        sb.append(", fastDropsByReason=");
        sb.append(this.fastDropsByReason);
        // Unlike after dropsByReason, the helper call here carries the spoolPushed label itself,
        // so no bare label append comes between the map and the next counter.
        ArgChecks.appendField(sb, ", spoolPushed=", this.spoolPushed, ", spoolPulled=");
        sb.append(this.spoolPulled);
        ArgChecks.appendField(sb, ", spoolBridged=", this.spoolBridged, ", spoolInvalid=");
        sb.append(this.spoolInvalid);
        ArgChecks.appendField(sb, ", spoolAccounted=", this.spoolAccounted, ", spoolErrors=");
        sb.append(this.spoolErrors);
        ArgChecks.appendField(sb, ", spoolAttachPushed=", this.spoolAttachPushed, ", spoolAttachPulled=");
        sb.append(this.spoolAttachPulled);
        ArgChecks.appendField(sb, ", spoolAttachDeferred=", this.spoolAttachDeferred, ", loraSent=");
        sb.append(this.loraSent);
        ArgChecks.appendField(sb, ", loraFragSent=", this.loraFragSent, ", loraTranscoded=");
        sb.append(this.loraTranscoded);
        ArgChecks.appendField(sb, ", loraPadded=", this.loraPadded, ", loraReceived=");
        sb.append(this.loraReceived);
        ArgChecks.appendField(sb, ", loraReassembled=", this.loraReassembled, ", loraTooBig=");
        sb.append(this.loraTooBig);
        ArgChecks.appendField(sb, ", loraDroppedQueue=", this.loraDroppedQueue, ", loraAirtimeHeld=");
        sb.append(this.loraAirtimeHeld);
        sb.append(", loraAirtimeHeldByBucket=");
        sb.append(this.loraAirtimeHeldByBucket);
        ArgChecks.appendField(sb, ", loraSuppressed=", this.loraSuppressed, ", loraNak=");
        sb.append(this.loraNak);
        sb.append(", loraNakByReason=");
        sb.append(this.loraNakByReason);
        ArgChecks.appendField(sb, ", loraSessionUps=", this.loraSessionUps, ", loraDmSent=");
        sb.append(this.loraDmSent);
        ArgChecks.appendField(sb, ", loraDmReceived=", this.loraDmReceived, ", loraReoffered=");
        sb.append(this.loraReoffered);
        ArgChecks.appendField(sb, ", loraProfileRefanSkipped=", this.loraProfileRefanSkipped, ", loraOfferSent=");
        sb.append(this.loraOfferSent);
        ArgChecks.appendField(sb, ", loraOfferReceived=", this.loraOfferReceived, ", loraBridged=");
        sb.append(this.loraBridged);
        ArgChecks.appendField(sb, ", loraBridgeRefused=", this.loraBridgeRefused, ", loraPassive=");
        sb.append(this.loraPassive);
        ArgChecks.appendField(sb, ", loraSkippedLinked=", this.loraSkippedLinked, ", loraSkippedInternet=");
        sb.append(this.loraSkippedInternet);
        ArgChecks.appendField(sb, ", loraStaleAtSend=", this.loraStaleAtSend, ", loraStaleAtSendByReason=");
        sb.append(this.loraStaleAtSendByReason);
        sb.append(", loraTickDeferred=");
        sb.append(this.loraTickDeferred);
        ArgChecks.appendField(sb, ", meshPostHeard=", this.meshPostHeard, ", meshPostIngested=");
        sb.append(this.meshPostIngested);
        ArgChecks.appendField(sb, ", meshPostViaMqtt=", this.meshPostViaMqtt, ", meshPostMatched=");
        sb.append(this.meshPostMatched);
        ArgChecks.appendField(sb, ", meshPostVerified=", this.meshPostVerified, ", meshPostBoardVerified=");
        sb.append(this.meshPostBoardVerified);
        ArgChecks.appendField(sb, ", meshPostSignatureMismatch=", this.meshPostSignatureMismatch, ", meshPostRefusedByReason=");
        // The remaining fields are chained here: meshPostRefusedByReason, then the publicPostSent
        // label and value. The whole buffer is then turned into a String.
        String head = sb.append(this.meshPostRefusedByReason).append(", publicPostSent=").append(this.publicPostSent).toString();
        // A new StringBuilder is seeded from that String. It receives the last map and the
        // framesHandedOn label, so the text built so far carries over unchanged into the second
        // builder.
        StringBuilder tail = new StringBuilder(head).append(", publicPostRefusedByReason=").append(this.publicPostRefusedByReason)
                .append(", framesHandedOn=");
        // The last value and the closing ")" go to StringBuilders.appendAndFinish, whose String
        // becomes the method's result. Its arguments come in the order value, closing text,
        // builder, which differs from the startBuilder call at the top.
        return StringBuilders.appendAndFinish(this.framesHandedOn, ")", tail);
    }
}
