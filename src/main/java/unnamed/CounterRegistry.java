/*
 * Keeps the node's running counters and turns them into one SyncSnapshot on request. Writers bump
 * single AtomicLong fields directly or go through the record methods. Those methods find a
 * per-kind counter either in a LinkedHashMap filled when the object is built or in a
 * ConcurrentHashMap that grows by string key. snapshot() reads the counters one get() at a time
 * and copies each map into a fresh LinkedHashMap of longs. It sums some of those copies, filters
 * out zero entries, and passes the results by position into twelve holder objects that make up the
 * returned SyncSnapshot.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Holds every counter for the node as a public AtomicLong, plus several maps of per-kind counters.
 * Increments are atomic one counter at a time. Nothing ties two counters together, so callers that
 * bump related counters do so in separate steps. AtomicLong wraps past Long.MAX_VALUE to a
 * negative value rather than failing. The frame and spool counters are KeyManager's, which the mesh counts into.
 */
public final class CounterRegistry extends KeyManager {

    /**
     * snapshot() reads this and the counters through hopLimitHits, plus recordsSent to
     * recordsRejected further down, into the KeysHolder record group.
     */
    public final AtomicLong recordsReceived = new AtomicLong();

    public final AtomicLong bytesReceived = new AtomicLong();

    public final AtomicLong bytesDropped = new AtomicLong();

    public final AtomicLong sessionsOpened = new AtomicLong();

    public final AtomicLong sessionsClosed = new AtomicLong();

    /**
     * keysRotated and keysRevoked go to KeysHolder. The separate keyRotations and keyRevocations
     * fields go to EventsHolder, so bumping the wrong pair moves the figure into the other holder.
     */
    public final AtomicLong keysRotated = new AtomicLong();

    public final AtomicLong keysRevoked = new AtomicLong();

    public final AtomicLong trustUpdates = new AtomicLong();

    public final AtomicLong trustRevocations = new AtomicLong();

    public final AtomicLong peerLookups = new AtomicLong();

    public final AtomicLong peerMisses = new AtomicLong();

    public final AtomicLong peersAdded = new AtomicLong();

    public final AtomicLong peersRemoved = new AtomicLong();

    public final AtomicLong beaconsSent = new AtomicLong();

    public final AtomicLong beaconsHeard = new AtomicLong();

    public final AtomicLong routesLearned = new AtomicLong();

    public final AtomicLong routesExpired = new AtomicLong();

    public final AtomicLong loopsAverted = new AtomicLong();

    public final AtomicLong hopLimitHits = new AtomicLong();

    /**
     * The recordsSent to recordsRejected block sits apart from recordsReceived, but snapshot()
     * reads all five into KeysHolder. There, recordsSent is the second argument, ahead of
     * recordsDropped.
     */
    public final AtomicLong recordsSent = new AtomicLong();

    public final AtomicLong recordsDropped = new AtomicLong();

    public final AtomicLong recordsAccepted = new AtomicLong();

    public final AtomicLong recordsRejected = new AtomicLong();

    /**
     * healsCompleted is reported in FrameStats beside the link-proof counters, not with the file
     * counters that follow it.
     */
    public final AtomicLong healsCompleted = new AtomicLong();

    /**
     * fileChunksSent through fileIdles fill FileTransferCounters' third to tenth positions, after
     * the two blob request counters.
     */
    public final AtomicLong fileChunksSent = new AtomicLong();

    public final AtomicLong fileChunksAcked = new AtomicLong();

    public final AtomicLong fileChunksRetried = new AtomicLong();

    public final AtomicLong fileResumes = new AtomicLong();

    public final AtomicLong fileAborts = new AtomicLong();

    public final AtomicLong fileCompletes = new AtomicLong();

    public final AtomicLong fileErrors = new AtomicLong();

    public final AtomicLong fileIdles = new AtomicLong();

    // One counter per entry, capacity never below 16
    public final LinkedHashMap queryCountsByKind = new LinkedHashMap(Math.max(MapCapacities.mapCapacity(CollectionUtils2.collectionSizeOrDefault(QueryEvent.ENTRIES, 10)), 16));
    {
        // The instance initializer runs during construction, in textual order right after the
        // field initializer, so each QueryEvent entry has an AtomicLong before countOf or snapshot
        // can look it up. The casts in those methods rely on every value here being an AtomicLong.
        for (Object k : QueryEvent.ENTRIES) queryCountsByKind.put(k, new AtomicLong());
    }

    /**
     * digestsBuilt leads the ReceiptsHolder group in snapshot(), although it is declared among the
     * push counters.
     */
    public final AtomicLong digestsBuilt = new AtomicLong();

    /**
     * pushAttempts, pushSuccesses and pushFailures, together with pullAttempts and pullFailures,
     * are the five values of SealsHolder, in that order.
     */
    public final AtomicLong pushAttempts = new AtomicLong();

    public final AtomicLong pushSuccesses = new AtomicLong();

    /**
     * digestsEmpty is read with the digest and summary counters and passed as ReceiptsHolder's
     * eleventh and last argument.
     */
    public final AtomicLong digestsEmpty = new AtomicLong();

    public final AtomicLong pushFailures = new AtomicLong();

    public final AtomicLong digestsSent = new AtomicLong();

    public final AtomicLong digestsReceived = new AtomicLong();

    public final AtomicLong digestsMatched = new AtomicLong();

    public final AtomicLong digestsMismatched = new AtomicLong();

    public final AtomicLong digestsStale = new AtomicLong();

    public final AtomicLong summariesSent = new AtomicLong();

    public final AtomicLong summariesReceived = new AtomicLong();

    public final AtomicLong summariesMerged = new AtomicLong();

    public final AtomicLong summariesDropped = new AtomicLong();

    public final AtomicLong pullAttempts = new AtomicLong();

    public final AtomicLong pullFailures = new AtomicLong();

    /**
     * fetchCalls through fetchAborts are the ten values of GroupsHolder, passed in declaration
     * order.
     */
    public final AtomicLong fetchCalls = new AtomicLong();

    public final AtomicLong fetchHits = new AtomicLong();

    public final AtomicLong fetchMisses = new AtomicLong();

    public final AtomicLong fetchErrors = new AtomicLong();

    public final AtomicLong fetchRetries = new AtomicLong();

    public final AtomicLong fetchTimeouts = new AtomicLong();

    public final AtomicLong fetchCancels = new AtomicLong();

    public final AtomicLong fetchBytes = new AtomicLong();

    public final AtomicLong fetchCompletions = new AtomicLong();

    public final AtomicLong fetchAborts = new AtomicLong();

    /**
     * recordFailure writes this map, keyed by FailureReason. snapshot() sums every entry into
     * FrameStats' framesDropped and hands over only the entries above zero as dropsByReason.
     */
    public final LinkedHashMap failureCounts = new LinkedHashMap(Math.max(MapCapacities.mapCapacity(CollectionUtils2.collectionSizeOrDefault(FailureReason.ENTRIES, 10)), 16));
    {
        // If ENTRIES listed the same reason twice, the second put would replace the first counter,
        // leaving one key.
        for (Object r : FailureReason.ENTRIES) failureCounts.put(r, new AtomicLong());
    }

    /**
     * No method in this class bumps these counters. snapshot() passes only the neighbor kinds with
     * a positive count to FrameStats, as its last argument.
     */
    public final LinkedHashMap neighborEventCounts = new LinkedHashMap(Math.max(MapCapacities.mapCapacity(CollectionUtils2.collectionSizeOrDefault(NeighborEvent.ENTRIES, 10)), 16));
    {
        // An empty ENTRIES leaves this map empty, and then both snapshot views built from it are
        // empty too.
        for (Object r : NeighborEvent.ENTRIES) neighborEventCounts.put(r, new AtomicLong());
    }

    /**
     * snapshot() turns this map into two values for EventsHolder: fetchResults, the total over
     * every outcome, and fetchFailureCounts, the outcomes whose count is above zero.
     */
    public final LinkedHashMap fetchResultCounts = new LinkedHashMap(Math.max(MapCapacities.mapCapacity(CollectionUtils2.collectionSizeOrDefault(FetchResult2.ENTRIES, 10)), 16));
    {
        for (Object r : FetchResult2.ENTRIES) fetchResultCounts.put(r, new AtomicLong());
    }

    /**
     * pollsStarted, pollsCompleted and pollsFailed are read together and passed as EventsHolder's
     * third to fifth values.
     */
    public final AtomicLong pollsStarted = new AtomicLong();

    /**
     * linkOpens through linkAcks, then linkBytes, are the ten values of NanHolder. linkBytes goes
     * last, as bytesMoved.
     */
    public final AtomicLong linkOpens = new AtomicLong();

    public final AtomicLong linkCloses = new AtomicLong();

    public final AtomicLong linkResets = new AtomicLong();

    public final AtomicLong linkHeals = new AtomicLong();

    public final AtomicLong linkStalls = new AtomicLong();

    public final AtomicLong linkRetries = new AtomicLong();

    public final AtomicLong linkDrops = new AtomicLong();

    public final AtomicLong linkFlushes = new AtomicLong();

    public final AtomicLong linkAcks = new AtomicLong();

    /**
     * recordTransport raises this for the transport kind with ordinal 1.
     */
    public final AtomicLong blobRequestsIssued = new AtomicLong();

    /**
     * recordTransport raises this for the transport kind with ordinal 0.
     */
    public final AtomicLong blobRequestsServed = new AtomicLong();

    public final AtomicLong linkBytes = new AtomicLong();

    /**
     * Reported as FileTransferCounters' blobRetries, which sits after profileRefused in that
     * constructor, not beside the other blob counters.
     */
    public final AtomicLong blobFetchRetries = new AtomicLong();

    /**
     * pagesLoaded through indexErrors fill FastHolder's first seven positions. The filtered
     * fragment map is the eighth.
     */
    public final AtomicLong pagesLoaded = new AtomicLong();

    public final AtomicLong pagesSkipped = new AtomicLong();

    public final AtomicLong pagesEvicted = new AtomicLong();

    public final AtomicLong indexHits = new AtomicLong();

    public final AtomicLong indexMisses = new AtomicLong();

    public final AtomicLong indexRebuilds = new AtomicLong();

    public final AtomicLong indexErrors = new AtomicLong();

    /**
     * Keyed by FragmentReason. In the snapshot the positive entries become FastHolder' reject map.
     */
    public final LinkedHashMap fragmentCounts = new LinkedHashMap(Math.max(MapCapacities.mapCapacity(CollectionUtils2.collectionSizeOrDefault(FragmentReason.ENTRIES, 10)), 16));
    {
        // Like the other kind maps, this one has one counter per FragmentReason entry before
        // recordFragment can run, so that method only looks up and increments.
        for (Object r : FragmentReason.ENTRIES) fragmentCounts.put(r, new AtomicLong());
    }

    /**
     * keyRotations through keyErrors are EventsHolder's eleventh to sixteenth values, separate
     * from keysRotated and keysRevoked in KeysHolder.
     */
    public final AtomicLong keyRotations = new AtomicLong();

    public final AtomicLong keyRevocations = new AtomicLong();

    public final AtomicLong keyLoads = new AtomicLong();

    public final AtomicLong keyStores = new AtomicLong();

    public final AtomicLong keyMisses = new AtomicLong();

    public final AtomicLong keyErrors = new AtomicLong();

    /**
     * recordUnresolved writes this map. snapshot() passes only its positive entries to
     * EventsHolder, so a reason that never occurred is absent there, not zero.
     */
    public final LinkedHashMap unresolvedCounts = new LinkedHashMap(Math.max(MapCapacities.mapCapacity(CollectionUtils2.collectionSizeOrDefault(UnresolvedReason.ENTRIES, 10)), 16));
    {
        for (Object k : UnresolvedReason.ENTRIES) unresolvedCounts.put(k, new AtomicLong());
    }

    /**
     * recordSummaryEvent writes this map. Its positive entries reach EventsHolder right after the
     * unresolved map.
     */
    public final LinkedHashMap summaryEventCounts = new LinkedHashMap(Math.max(MapCapacities.mapCapacity(CollectionUtils2.collectionSizeOrDefault(SummaryEvent.ENTRIES, 10)), 16));
    {
        for (Object k : SummaryEvent.ENTRIES) summaryEventCounts.put(k, new AtomicLong());
    }

    public final AtomicLong statusChecks = new AtomicLong();

    public final AtomicLong statusUpdates = new AtomicLong();

    /**
     * No method in this class bumps these outcome counters. snapshot() passes the positive ones to
     * EventsHolder after statusChecks and statusUpdates.
     */
    public final LinkedHashMap statusOutcomeCounts = new LinkedHashMap(Math.max(MapCapacities.mapCapacity(CollectionUtils2.collectionSizeOrDefault(StatusOutcome.ENTRIES, 10)), 16));
    {
        for (Object k : StatusOutcome.ENTRIES) statusOutcomeCounts.put(k, new AtomicLong());
    }

    /**
     * recordTagNext writes this map. Its positive entries are EventsHolder's final argument.
     */
    public final LinkedHashMap tagNextCounts = new LinkedHashMap(Math.max(MapCapacities.mapCapacity(CollectionUtils2.collectionSizeOrDefault(TagNextReason.ENTRIES, 10)), 16));
    {
        for (Object r : TagNextReason.ENTRIES) tagNextCounts.put(r, new AtomicLong());
    }

    public final AtomicLong pollsCompleted = new AtomicLong();

    public final AtomicLong pollsFailed = new AtomicLong();

    /**
     * relayPushes through relayAcks fill EventsHolder's sixth to tenth positions, between the poll
     * and key counters.
     */
    public final AtomicLong relayPushes = new AtomicLong();

    public final AtomicLong relayPulls = new AtomicLong();

    public final AtomicLong relayDrops = new AtomicLong();

    public final AtomicLong relayRetries = new AtomicLong();

    public final AtomicLong relayAcks = new AtomicLong();

    /**
     * digestsReplaced, the two oversize refusals and the six link proof and seal counters are read
     * into FrameStats after the drop figures.
     */
    public final AtomicLong digestsReplaced = new AtomicLong();

    public final AtomicLong custodyOversizeRefused = new AtomicLong();

    public final AtomicLong profileOversizeRefused = new AtomicLong();

    public final AtomicLong linksProven = new AtomicLong();

    public final AtomicLong linkProofFailed = new AtomicLong();

    public final AtomicLong linkClaimRefused = new AtomicLong();

    public final AtomicLong linksSealed = new AtomicLong();

    public final AtomicLong linkSealFailed = new AtomicLong();

    public final AtomicLong linkSealRefused = new AtomicLong();

    /**
     * snapshot() passes blobCustodyChecks and blobCustodyUpdates as FileTransferCounters'
     * profileBlobs and profileBytes values.
     */
    public final AtomicLong blobCustodyChecks = new AtomicLong();

    public final AtomicLong blobCustodyUpdates = new AtomicLong();

    /**
     * spoolTablesDerived is SpoolStats' first value. The next six come from spool counters
     * declared in the superclass.
     */
    public final AtomicLong spoolTablesDerived = new AtomicLong();

    /**
     * spoolAttachProved, spoolAttachRefused and spoolAttachLocked are SpoolStats' last three
     * values, after the superclass's attach counters.
     */
    public final AtomicLong spoolAttachProved = new AtomicLong();

    public final AtomicLong spoolAttachRefused = new AtomicLong();

    public final AtomicLong spoolAttachLocked = new AtomicLong();

    /**
     * exchangeInits through sealsSent open the argument list of the exchange2 holder in
     * snapshot().
     */
    public final AtomicLong exchangeInits = new AtomicLong();

    public final AtomicLong exchangeReplies = new AtomicLong();

    public final AtomicLong exchangeFailures = new AtomicLong();

    public final AtomicLong handshakeStarts = new AtomicLong();

    public final AtomicLong handshakeDone = new AtomicLong();

    public final AtomicLong handshakeFailures = new AtomicLong();

    /**
     * sessionOpens and the three counters after it go to the exchange2 holder. sessionsOpened and
     * sessionsClosed go to KeysHolder.
     */
    public final AtomicLong sessionOpens = new AtomicLong();

    public final AtomicLong sessionCloses = new AtomicLong();

    public final AtomicLong sessionResumes = new AtomicLong();

    public final AtomicLong sessionErrors = new AtomicLong();

    public final AtomicLong sealsSent = new AtomicLong();

    /**
     * recordString raises this before the per-component counter. A snapshot taken during that call
     * can therefore show the total one ahead of the sum of stringEventCounts.
     */
    public final AtomicLong stringEventTotal = new AtomicLong();

    /**
     * recordString adds keys here on first use, one AtomicLong per component string. snapshot()
     * copies the map as stringEventsBySource.
     */
    public final ConcurrentHashMap stringEventCounts = new ConcurrentHashMap();

    /**
     * hopsRelayed through hopsIdle are read in declaration order into the exchange2 holder,
     * between the two string-keyed maps.
     */
    public final AtomicLong hopsRelayed = new AtomicLong();

    public final AtomicLong hopsDropped = new AtomicLong();

    public final AtomicLong hopsLooped = new AtomicLong();

    public final AtomicLong hopsAged = new AtomicLong();

    public final AtomicLong hopsCapped = new AtomicLong();

    public final AtomicLong hopsRetried = new AtomicLong();

    public final AtomicLong hopsAcked = new AtomicLong();

    public final AtomicLong hopsNacked = new AtomicLong();

    public final AtomicLong hopsPending = new AtomicLong();

    public final AtomicLong hopsIdle = new AtomicLong();

    /**
     * No method in this class writes this map. snapshot() copies it as stringDropsBySource, placed
     * after the hop counters.
     */
    public final ConcurrentHashMap stringCounts = new ConcurrentHashMap();

    /**
     * The eighteen stash counters close the exchange2 holder's list. The stashDrops field travels
     * there under the local name stashDrops2.
     */
    public final AtomicLong stashAdds = new AtomicLong();

    public final AtomicLong stashHits = new AtomicLong();

    public final AtomicLong stashMisses = new AtomicLong();

    public final AtomicLong stashEvicts = new AtomicLong();

    public final AtomicLong stashRefresh = new AtomicLong();

    public final AtomicLong stashFlush = new AtomicLong();

    public final AtomicLong stashDrops = new AtomicLong();

    public final AtomicLong stashSize = new AtomicLong();

    public final AtomicLong stashPeak = new AtomicLong();

    public final AtomicLong stashReleases = new AtomicLong();

    public final AtomicLong stashRetries = new AtomicLong();

    public final AtomicLong stashAborts = new AtomicLong();

    public final AtomicLong stashTimeouts = new AtomicLong();

    public final AtomicLong stashRebuilds = new AtomicLong();

    public final AtomicLong stashCopies = new AtomicLong();

    public final AtomicLong stashMerges = new AtomicLong();

    public final AtomicLong stashSplits = new AtomicLong();

    public final AtomicLong stashSeals = new AtomicLong();

    /**
     * relaysOpened through relayRecoveries are the first seven values of the relay holder.
     */
    public final AtomicLong relaysOpened = new AtomicLong();

    public final AtomicLong relaysClosed = new AtomicLong();

    public final AtomicLong relaysDenied = new AtomicLong();

    public final AtomicLong relayTimeouts = new AtomicLong();

    public final AtomicLong relayAborts = new AtomicLong();

    public final AtomicLong relayHandoffs = new AtomicLong();

    public final AtomicLong relayRecoveries = new AtomicLong();

    /**
     * recordKeyed writes this map. snapshot() copies it as keyedBySource, the relay holder's
     * eighth argument.
     */
    public final ConcurrentHashMap keyedCounts = new ConcurrentHashMap();

    public final AtomicLong relayFlushes = new AtomicLong();

    /**
     * No method in this class writes this map. snapshot() copies it as keyedBySourceTwo, right
     * after relayFlushes.
     */
    public final ConcurrentHashMap keyedCountsTwo = new ConcurrentHashMap();

    public final AtomicLong relayHeals = new AtomicLong();

    public final AtomicLong relayRepairs = new AtomicLong();

    // The forward store's custody refusals (ForwardRepositoryImpl.put): over the size cap, a profile over its
    // tighter cap, a group roster that is not the sender's.
    public final AtomicLong oversizedRefusals = new AtomicLong();

    public final AtomicLong oversizedProfileRefusals = new AtomicLong();

    public final AtomicLong rosterRefusals = new AtomicLong();

    /**
     * snapshot() copies this map as keyedBySourceThree, the relay holder's final argument.
     */
    public final ConcurrentHashMap keyedCountsThree = new ConcurrentHashMap();

    /**
     * Returns the counter's value at the moment of the call, not a copy from earlier. snapshot()
     * uses it to read each QueryEvent kind it reports by name.
     */
    public final long countOf(QueryEvent kind) {
        return ((AtomicLong) Builtins.getValue(kind, queryCountsByKind)).get();
    }

    /**
     * The map is only looked up on this path, never changed. Concurrent callers contend only on
     * the AtomicLong's atomic increment.
     */
    public final void recordTagNext(TagNextReason reason) {
        ((AtomicLong) Builtins.getValue(reason, tagNextCounts)).incrementAndGet();
    }

    /**
     * Same pattern as recordTagNext: look up the prebuilt counter for the kind and add one.
     */
    public final void recordSummaryEvent(SummaryEvent kind) {
        ((AtomicLong) Builtins.getValue(kind, summaryEventCounts)).incrementAndGet();
    }

    /**
     * Adds one to the reason's counter. snapshot() then lists that reason in EventsHolder's
     * unresolved map once its count is above zero.
     */
    public final void recordUnresolved(UnresolvedReason kind) {
        ((AtomicLong) Builtins.getValue(kind, unresolvedCounts)).incrementAndGet();
    }

    /**
     * Each call also raises FrameStats' framesDropped in the next snapshot, because that figure is
     * the sum over this map.
     */
    public final void recordFailure(FailureReason reason) {
        ((AtomicLong) Builtins.getValue(reason, failureCounts)).incrementAndGet();
    }

    /**
     * Feeds the pageRejectCounts map that snapshot() hands to FastHolder.
     */
    public final void recordFragment(FragmentReason fragment) {
        ((AtomicLong) Builtins.getValue(fragment, fragmentCounts)).incrementAndGet();
    }

    /**
     * Branches on the constant's ordinal, not its name. Reordering TransportKind's constants
     * therefore changes which counter each kind reaches. Ordinal 0 counts a served blob request,
     * ordinal 1 an issued one, and ordinals 2 to 4 leave every counter unchanged.
     */
    public final void recordTransport(TransportKind exchange) {
        switch (exchange.ordinal()) {
            case 4:
            case 3:
            case 2:
                // these kinds are not counted
                return;

            case 1:
                blobRequestsIssued.incrementAndGet();
                return;

            case 0:
                blobRequestsServed.incrementAndGet();
                return;

            // An ordinal above 4 reaches WhenUtils.noBranchMatched, and no counter is raised for
            // it.
            default:
                WhenUtils.noBranchMatched();
        }
    }

    /**
     * Counts one event for the component and one for the overall total. A null component makes
     * ConcurrentHashMap throw NullPointerException at the lookup, after the total has already been
     * raised.
     */
    public final void recordString(String component) {
        stringEventTotal.incrementAndGet();
        ConcurrentHashMap map = stringEventCounts;
        // Fast path: once a component has a counter, later calls find it here without allocating.
        Object counter = map.get(component);
        // Two threads can both miss the lookup. putIfAbsent installs only one new counter.
        if (counter == null) {
            counter = new AtomicLong();
            Object prev = map.putIfAbsent(component, counter);
            // The thread that lost the race adopts the installed counter and drops its own, so
            // neither increment is lost.
            if (prev != null) {
                counter = prev;
            }
        }
        ((AtomicLong) counter).incrementAndGet();
    }

    /**
     * Gives the same outcome as recordString without a total. computeIfAbsent keeps one counter
     * per key even under contention, and a null key is rejected by ConcurrentHashMap with
     * NullPointerException.
     */
    public final void recordKeyed(String key) {
        // The mapping function runs only when the key is absent and yields a fresh counter at 0.
        Object counter = keyedCounts.computeIfAbsent(key, k -> new AtomicLong());
        ((AtomicLong) counter).incrementAndGet();
    }

    /**
     * Each counter is read with its own get(), so the result is not a single point-in-time cut. An
     * event counted during the call can appear in one holder and not in a related one. Every map
     * handed to a holder is newly built here, so no holder shares a map with the live counters.
     */
    public final SyncSnapshot snapshot() {
        LinkedHashMap failureCounters = failureCounts;
        // Copies each AtomicLong's current value as a boxed long, keeping the FailureReason order
        // the source map was filled in.
        LinkedHashMap failuresByReason = new LinkedHashMap(MapCapacities.mapCapacity(failureCounters.size()));
        for (Object entry : failureCounters.entrySet()) {
            failuresByReason.put(((Map.Entry) entry).getKey(), ((AtomicLong) ((Map.Entry) entry).getValue()).get());
        }
        // framesOriginated through bytesSent are not declared in this class. They are read from
        // the superclass for FrameStats.
        long framesOriginated = this.framesOriginated.get();
        long framesDelivered = this.framesDelivered.get();
        long framesRelayed = this.framesRelayed.get();
        long framesHandedOn = this.framesHandedOn.get();
        long framesSuppressed = this.framesSuppressed.get();
        long framesDeduped = this.framesDeduped.get();
        long bytesSent = this.bytesSent.get();
        // The sum covers all reasons, zeros included. For example, counts A=3, B=0 and C=2 give
        // framesDropped 5, while the loop below keeps only A=3 and C=2 in dropsByReason.
        long framesDropped = CollectionUtils.sumOfLong(failuresByReason.values());
        AbstractMap dropsByReason = new LinkedHashMap();
        for (Map.Entry entry2 : (Set<Map.Entry>) failuresByReason.entrySet()) {
            // Only counts strictly above zero pass. A counter that has wrapped negative adds to
            // the sum above but is left out of the map.
            if (((Number) entry2.getValue()).longValue() > 0) {
                dropsByReason.put(entry2.getKey(), entry2.getValue());
            }
        }
        long digestsReplaced = this.digestsReplaced.get();
        long custodyOversizeRefused = this.custodyOversizeRefused.get();
        long profileOversizeRefused = this.profileOversizeRefused.get();
        long linksProven = this.linksProven.get();
        long linkProofFailed = this.linkProofFailed.get();
        long linkClaimRefused = this.linkClaimRefused.get();
        long linksSealed = this.linksSealed.get();
        long linkSealFailed = this.linkSealFailed.get();
        long linkSealRefused = this.linkSealRefused.get();
        long healsCompleted = this.healsCompleted.get();
        LinkedHashMap neighborEventCounters = neighborEventCounts;
        // The full neighbor copy is only a step toward the filtered map. FrameStats receives just
        // the positive kinds.
        LinkedHashMap neighborEventsByKind = new LinkedHashMap(MapCapacities.mapCapacity(neighborEventCounters.size()));
        for (Object entry3 : neighborEventCounters.entrySet()) {
            neighborEventsByKind.put(((Map.Entry) entry3).getKey(), ((AtomicLong) ((Map.Entry) entry3).getValue()).get());
        }
        AbstractMap activeNeighborEvents = new LinkedHashMap();
        for (Map.Entry entry4 : (Set<Map.Entry>) neighborEventsByKind.entrySet()) {
            if (((Number) entry4.getValue()).longValue() > 0) {
                activeNeighborEvents.put(entry4.getKey(), entry4.getValue());
            }
        }
        // FrameStats takes twenty positional arguments: the seven frame counters, the drop total
        // and map, nine custody and link counters, healsCompleted, and the neighbor map. Swapping
        // two long arguments still compiles and files each value under the other's name.
        FrameStats plane = new FrameStats(framesOriginated, framesDelivered, framesRelayed, framesHandedOn, framesSuppressed, framesDeduped, bytesSent, framesDropped, dropsByReason, digestsReplaced, custodyOversizeRefused, profileOversizeRefused, linksProven, linkProofFailed, linkClaimRefused, linksSealed, linkSealFailed, linkSealRefused, healsCompleted, activeNeighborEvents);
        long recordsReceived = this.recordsReceived.get();
        long recordsSent = this.recordsSent.get();
        long recordsDropped = this.recordsDropped.get();
        long recordsAccepted = this.recordsAccepted.get();
        long recordsRejected = this.recordsRejected.get();
        long bytesReceived = this.bytesReceived.get();
        long bytesDropped = this.bytesDropped.get();
        long sessionsOpened = this.sessionsOpened.get();
        long sessionsClosed = this.sessionsClosed.get();
        long keysRotated = this.keysRotated.get();
        long keysRevoked = this.keysRevoked.get();
        long trustUpdates = this.trustUpdates.get();
        long trustRevocations = this.trustRevocations.get();
        long peerLookups = this.peerLookups.get();
        long peerMisses = this.peerMisses.get();
        long peersAdded = this.peersAdded.get();
        long peersRemoved = this.peersRemoved.get();
        long beaconsSent = this.beaconsSent.get();
        long beaconsHeard = this.beaconsHeard.get();
        long routesLearned = this.routesLearned.get();
        long routesExpired = this.routesExpired.get();
        long loopsAverted = this.loopsAverted.get();
        long hopLimitHits = this.hopLimitHits.get();
        // KeysHolder arguments are likewise positional longs. Keep this order aligned with the
        // constructor.
        KeysHolder record = new KeysHolder(recordsReceived, recordsSent, recordsDropped, recordsAccepted, recordsRejected, bytesReceived, bytesDropped, sessionsOpened, sessionsClosed, keysRotated, keysRevoked, trustUpdates, trustRevocations, peerLookups, peerMisses, peersAdded, peersRemoved, beaconsSent, beaconsHeard, routesLearned, routesExpired, loopsAverted, hopLimitHits);
        long pushAttempts = this.pushAttempts.get();
        long pushSuccesses = this.pushSuccesses.get();
        long pushFailures = this.pushFailures.get();
        long pullAttempts = this.pullAttempts.get();
        long pullFailures = this.pullFailures.get();
        // SealsHolder receives the push triple, then the pull pair.
        SealsHolder push = new SealsHolder(pushAttempts, pushSuccesses, pushFailures, pullAttempts, pullFailures);
        long digestsBuilt = this.digestsBuilt.get();
        long digestsSent = this.digestsSent.get();
        long digestsReceived = this.digestsReceived.get();
        long digestsMatched = this.digestsMatched.get();
        long digestsMismatched = this.digestsMismatched.get();
        long digestsStale = this.digestsStale.get();
        long summariesSent = this.summariesSent.get();
        long summariesReceived = this.summariesReceived.get();
        long summariesMerged = this.summariesMerged.get();
        long summariesDropped = this.summariesDropped.get();
        long digestsEmpty = this.digestsEmpty.get();
        // ReceiptsHolder takes the six digest counters, the four summary counters, then
        // digestsEmpty last.
        ReceiptsHolder gossip = new ReceiptsHolder(digestsBuilt, digestsSent, digestsReceived, digestsMatched, digestsMismatched, digestsStale, summariesSent, summariesReceived, summariesMerged, summariesDropped, digestsEmpty);
        long fetchCalls = this.fetchCalls.get();
        long fetchHits = this.fetchHits.get();
        long fetchMisses = this.fetchMisses.get();
        long fetchErrors = this.fetchErrors.get();
        long fetchRetries = this.fetchRetries.get();
        long fetchTimeouts = this.fetchTimeouts.get();
        long fetchCancels = this.fetchCancels.get();
        long fetchBytes = this.fetchBytes.get();
        long fetchCompletions = this.fetchCompletions.get();
        long fetchAborts = this.fetchAborts.get();
        // GroupsHolder receives the ten fetch counters in their declared order.
        GroupsHolder fetch = new GroupsHolder(fetchCalls, fetchHits, fetchMisses, fetchErrors, fetchRetries, fetchTimeouts, fetchCancels, fetchBytes, fetchCompletions, fetchAborts);
        long blobRequestsIssued = this.blobRequestsIssued.get();
        long blobRequestsServed = this.blobRequestsServed.get();
        long fileChunksSent = this.fileChunksSent.get();
        long fileChunksAcked = this.fileChunksAcked.get();
        long fileChunksRetried = this.fileChunksRetried.get();
        long fileResumes = this.fileResumes.get();
        long fileAborts = this.fileAborts.get();
        long fileCompletes = this.fileCompletes.get();
        long fileErrors = this.fileErrors.get();
        long fileIdles = this.fileIdles.get();
        // The QueryEvent counts are read one countOf lookup per named kind. A kind in ENTRIES but
        // missing from this list is still counted but never appears in the snapshot.
        long querySent = countOf(QueryEvent.QuerySent);
        long queryAnswered = countOf(QueryEvent.QueryAnswered);
        long queryRefused = countOf(QueryEvent.QueryRefused);
        long answerTaken = countOf(QueryEvent.AnswerTaken);
        long answerIgnored = countOf(QueryEvent.AnswerIgnored);
        long fetchDispatched = countOf(QueryEvent.Fetch);
        long confirms = countOf(QueryEvent.Confirm);
        long fallbacks = countOf(QueryEvent.Fallback);
        long stashDrops = countOf(QueryEvent.BlindAsk);
        long pullThrough = countOf(QueryEvent.PullThrough);
        long parkedDefers = countOf(QueryEvent.Park);
        long progressSent = countOf(QueryEvent.ProgressSent);
        long progressTaken = countOf(QueryEvent.ProgressTaken);
        long cancelsSent = countOf(QueryEvent.CancelSent);
        long cancelsTaken = countOf(QueryEvent.CancelTaken);
        long fastOnlyHeld = countOf(QueryEvent.FastOnlyHeld);
        long fastOnlyRefused = countOf(QueryEvent.FastOnlyRefused);
        long pullWithheld = countOf(QueryEvent.PullWithheld);
        long echoDeclined = countOf(QueryEvent.EchoDeclined);
        long profileProbes = countOf(QueryEvent.ProofQuerySent);
        long profileAnswers = countOf(QueryEvent.ProofAnswerTaken);
        long profileRefused = countOf(QueryEvent.ProofHeld);
        long profileFetches = countOf(QueryEvent.HolderOverCeiling);
        long profileCaps = countOf(QueryEvent.OverCeiling);
        // These two locals take their values from the blob custody counters, not from the
        // QueryEvent map.
        long profileBlobs = blobCustodyChecks.get();
        long profileBytes = blobCustodyUpdates.get();
        long continuitySkips = countOf(QueryEvent.LinkRefused);
        long blobRetries = blobFetchRetries.get();
        // FileTransferCounters takes 38 values, and the order here differs from the reads above.
        // blobRetries comes after profileRefused, ahead of pullWithheld and echoDeclined, and
        // continuitySkips is last.
        FileTransferCounters file = new FileTransferCounters(blobRequestsIssued, blobRequestsServed, fileChunksSent, fileChunksAcked, fileChunksRetried, fileResumes, fileAborts, fileCompletes, fileErrors, fileIdles, querySent, queryAnswered, queryRefused, answerTaken, answerIgnored, fetchDispatched, confirms, fallbacks, stashDrops, pullThrough, parkedDefers, progressSent, progressTaken, cancelsSent, cancelsTaken, fastOnlyHeld, fastOnlyRefused, profileProbes, profileAnswers, profileRefused, blobRetries, pullWithheld, echoDeclined, profileFetches, profileCaps, profileBlobs, profileBytes, continuitySkips);
        LinkedHashMap fetchResultCounters = fetchResultCounts;
        LinkedHashMap fetchResultsByOutcome = new LinkedHashMap(MapCapacities.mapCapacity(fetchResultCounters.size()));
        for (Object entry5 : fetchResultCounters.entrySet()) {
            fetchResultsByOutcome.put(((Map.Entry) entry5).getKey(), ((AtomicLong) ((Map.Entry) entry5).getValue()).get());
        }
        // The total includes zero outcomes, and the map below keeps only positive ones. For
        // example, outcomes counted 4, 0 and 1 give fetchResults 5 and a two-entry
        // fetchFailureCounts.
        long fetchResults = CollectionUtils.sumOfLong(fetchResultsByOutcome.values());
        AbstractMap fetchFailureCounts = new LinkedHashMap();
        for (Map.Entry entry6 : (Set<Map.Entry>) fetchResultsByOutcome.entrySet()) {
            if (((Number) entry6.getValue()).longValue() > 0) {
                fetchFailureCounts.put(entry6.getKey(), entry6.getValue());
            }
        }
        long pollsStarted = this.pollsStarted.get();
        long pollsCompleted = this.pollsCompleted.get();
        long pollsFailed = this.pollsFailed.get();
        long relayPushes = this.relayPushes.get();
        long relayPulls = this.relayPulls.get();
        long relayDrops = this.relayDrops.get();
        long relayRetries = this.relayRetries.get();
        long relayAcks = this.relayAcks.get();
        long keyRotations = this.keyRotations.get();
        long keyRevocations = this.keyRevocations.get();
        long keyLoads = this.keyLoads.get();
        long keyStores = this.keyStores.get();
        long keyMisses = this.keyMisses.get();
        long keyErrors = this.keyErrors.get();
        LinkedHashMap unresolvedCounters = unresolvedCounts;
        // Same copy-then-filter step as for failures, applied to UnresolvedReason. Zero reasons
        // disappear from the map passed on.
        LinkedHashMap unresolvedByReason = new LinkedHashMap(MapCapacities.mapCapacity(unresolvedCounters.size()));
        for (Object entry7 : unresolvedCounters.entrySet()) {
            unresolvedByReason.put(((Map.Entry) entry7).getKey(), ((AtomicLong) ((Map.Entry) entry7).getValue()).get());
        }
        AbstractMap activeUnresolved = new LinkedHashMap();
        for (Map.Entry entry8 : (Set<Map.Entry>) unresolvedByReason.entrySet()) {
            if (((Number) entry8.getValue()).longValue() > 0) {
                activeUnresolved.put(entry8.getKey(), entry8.getValue());
            }
        }
        LinkedHashMap summaryEventCounters = summaryEventCounts;
        // Copies the summary event counters in SummaryEvent order before the zero entries are
        // filtered out.
        LinkedHashMap summaryEventsByKind = new LinkedHashMap(MapCapacities.mapCapacity(summaryEventCounters.size()));
        for (Object entry9 : summaryEventCounters.entrySet()) {
            summaryEventsByKind.put(((Map.Entry) entry9).getKey(), ((AtomicLong) ((Map.Entry) entry9).getValue()).get());
        }
        AbstractMap activeSummaryEvents = new LinkedHashMap();
        for (Map.Entry entry10 : (Set<Map.Entry>) summaryEventsByKind.entrySet()) {
            if (((Number) entry10.getValue()).longValue() > 0) {
                activeSummaryEvents.put(entry10.getKey(), entry10.getValue());
            }
        }
        // statusChecks and statusUpdates are plain totals placed beside the per-outcome map.
        // Nothing here ties them to that map's sum.
        long statusChecks = this.statusChecks.get();
        long statusUpdates = this.statusUpdates.get();
        LinkedHashMap statusOutcomeCounters = statusOutcomeCounts;
        LinkedHashMap statusOutcomesByKind = new LinkedHashMap(MapCapacities.mapCapacity(statusOutcomeCounters.size()));
        for (Object entry11 : statusOutcomeCounters.entrySet()) {
            statusOutcomesByKind.put(((Map.Entry) entry11).getKey(), ((AtomicLong) ((Map.Entry) entry11).getValue()).get());
        }
        AbstractMap activeStatusOutcomes = new LinkedHashMap();
        for (Map.Entry entry12 : (Set<Map.Entry>) statusOutcomesByKind.entrySet()) {
            if (((Number) entry12.getValue()).longValue() > 0) {
                activeStatusOutcomes.put(entry12.getKey(), entry12.getValue());
            }
        }
        LinkedHashMap tagNextCounters = tagNextCounts;
        // The tag-next copy is the last map filtered for EventsHolder, and it becomes that
        // constructor's final argument.
        LinkedHashMap tagNextByReason = new LinkedHashMap(MapCapacities.mapCapacity(tagNextCounters.size()));
        for (Object entry13 : tagNextCounters.entrySet()) {
            tagNextByReason.put(((Map.Entry) entry13).getKey(), ((AtomicLong) ((Map.Entry) entry13).getValue()).get());
        }
        AbstractMap activeTagNext = new LinkedHashMap();
        for (Map.Entry entry14 : (Set<Map.Entry>) tagNextByReason.entrySet()) {
            if (((Number) entry14.getValue()).longValue() > 0) {
                activeTagNext.put(entry14.getKey(), entry14.getValue());
            }
        }
        // EventsHolder gets only the filtered maps for unresolved, summary, status and tag-next
        // counts. Kinds at zero do not appear there at all.
        EventsHolder summary = new EventsHolder(fetchResults, fetchFailureCounts, pollsStarted, pollsCompleted, pollsFailed, relayPushes, relayPulls, relayDrops, relayRetries, relayAcks, keyRotations, keyRevocations, keyLoads, keyStores, keyMisses, keyErrors, activeUnresolved, activeSummaryEvents, statusChecks, statusUpdates, activeStatusOutcomes, activeTagNext);
        long opens = this.linkOpens.get();
        long closes = this.linkCloses.get();
        long resets = this.linkResets.get();
        long heals = this.linkHeals.get();
        long stalls = this.linkStalls.get();
        long retries = this.linkRetries.get();
        long drops = this.linkDrops.get();
        long flushes = this.linkFlushes.get();
        long acks = this.linkAcks.get();
        long bytesMoved = this.linkBytes.get();
        // NanHolder's ten values follow the declaration order of the link counters, with linkBytes
        // last as bytesMoved.
        NanHolder link = new NanHolder(opens, closes, resets, heals, stalls, retries, drops, flushes, acks, bytesMoved);
        // pagesLoaded and pagesSkipped are passed to FastHolder in its presented and rejected
        // positions.
        long presented = this.pagesLoaded.get();
        long rejected = this.pagesSkipped.get();
        long pagesEvicted = this.pagesEvicted.get();
        long indexHits = this.indexHits.get();
        long indexMisses = this.indexMisses.get();
        long indexRebuilds = this.indexRebuilds.get();
        long indexErrors = this.indexErrors.get();
        LinkedHashMap fragmentCounters = fragmentCounts;
        // Fragment reasons follow the same copy-then-filter steps, and the positive ones become
        // FastHolder's last argument.
        LinkedHashMap fragmentsByReason = new LinkedHashMap(MapCapacities.mapCapacity(fragmentCounters.size()));
        for (Object entry15 : fragmentCounters.entrySet()) {
            fragmentsByReason.put(((Map.Entry) entry15).getKey(), ((AtomicLong) ((Map.Entry) entry15).getValue()).get());
        }
        AbstractMap pageRejectCounts = new LinkedHashMap();
        for (Map.Entry entry16 : (Set<Map.Entry>) fragmentsByReason.entrySet()) {
            if (((Number) entry16.getValue()).longValue() > 0) {
                pageRejectCounts.put(entry16.getKey(), entry16.getValue());
            }
        }
        // FastHolder's eight arguments are the two page counts, pagesEvicted, the four index
        // counters, then the filtered fragment map.
        FastHolder pages = new FastHolder(presented, rejected, pagesEvicted, indexHits, indexMisses, indexRebuilds, indexErrors, pageRejectCounts);
        long spoolTablesDerived = this.spoolTablesDerived.get();
        // spoolPushed through spoolAttachDeferred come from the superclass. SpoolStats receives
        // them between this class's spoolTablesDerived and its three attach outcome counters.
        long spoolPushed = this.spoolPushed.get();
        long spoolPulled = this.spoolPulled.get();
        long spoolBridged = this.spoolBridged.get();
        long spoolInvalid = this.spoolInvalid.get();
        long spoolAccounted = this.spoolAccounted.get();
        long spoolErrors = this.spoolErrors.get();
        long spoolAttachPushed = this.spoolAttachPushed.get();
        long spoolAttachPulled = this.spoolAttachPulled.get();
        long spoolAttachDeferred = this.spoolAttachDeferred.get();
        long spoolAttachProved = this.spoolAttachProved.get();
        long spoolAttachRefused = this.spoolAttachRefused.get();
        long spoolAttachLocked = this.spoolAttachLocked.get();
        // SpoolStats takes thirteen positional longs in exactly the order read above.
        SpoolStats spool = new SpoolStats(spoolTablesDerived, spoolPushed, spoolPulled, spoolBridged, spoolInvalid, spoolAccounted, spoolErrors, spoolAttachPushed, spoolAttachPulled, spoolAttachDeferred, spoolAttachProved, spoolAttachRefused, spoolAttachLocked);
        long exchangeInits = this.exchangeInits.get();
        long exchangeReplies = this.exchangeReplies.get();
        long exchangeFailures = this.exchangeFailures.get();
        long handshakeStarts = this.handshakeStarts.get();
        long handshakeDone = this.handshakeDone.get();
        long handshakeFailures = this.handshakeFailures.get();
        long sessionOpens = this.sessionOpens.get();
        long sessionCloses = this.sessionCloses.get();
        long sessionResumes = this.sessionResumes.get();
        long sessionErrors = this.sessionErrors.get();
        long sealsSent = this.sealsSent.get();
        // The total is read before the per-component map is copied. Events recorded in between can
        // appear in the map but not in the total.
        long stringEventsTotal = this.stringEventTotal.get();
        ConcurrentHashMap stringEventCountsMap = stringEventCounts;
        Map stringEventsBySource = new LinkedHashMap(MapCapacities.mapCapacity(stringEventCountsMap.size()));
        // Iterating a ConcurrentHashMap is weakly consistent. Components added or raised during
        // this loop may or may not appear, and the copy follows the hash table's order, not
        // insertion order.
        for (Object entry17 : stringEventCountsMap.entrySet()) {
            stringEventsBySource.put(((Map.Entry) entry17).getKey(), ((AtomicLong) ((Map.Entry) entry17).getValue()).get());
        }
        long hopsRelayed = this.hopsRelayed.get();
        long hopsDropped = this.hopsDropped.get();
        long hopsLooped = this.hopsLooped.get();
        long hopsAged = this.hopsAged.get();
        long hopsCapped = this.hopsCapped.get();
        long hopsRetried = this.hopsRetried.get();
        long hopsAcked = this.hopsAcked.get();
        long hopsNacked = this.hopsNacked.get();
        long hopsPending = this.hopsPending.get();
        long hopsIdle = this.hopsIdle.get();
        ConcurrentHashMap stringCountsMap = stringCounts;
        // The capacity comes from the map's size at this moment. If the map grows during the loop,
        // the LinkedHashMap simply resizes.
        Map stringDropsBySource = new LinkedHashMap(MapCapacities.mapCapacity(stringCountsMap.size()));
        for (Object entry18 : stringCountsMap.entrySet()) {
            stringDropsBySource.put(((Map.Entry) entry18).getKey(), ((AtomicLong) ((Map.Entry) entry18).getValue()).get());
        }
        long stashAdds = this.stashAdds.get();
        long stashHits = this.stashHits.get();
        long stashMisses = this.stashMisses.get();
        long stashEvicts = this.stashEvicts.get();
        long stashRefresh = this.stashRefresh.get();
        long stashFlush = this.stashFlush.get();
        // stashDrops2 carries the stashDrops field. The name stashDrops is already used by an
        // earlier local in this method.
        long stashDrops2 = this.stashDrops.get();
        long stashSize = this.stashSize.get();
        long stashPeak = this.stashPeak.get();
        long stashReleases = this.stashReleases.get();
        long stashRetries = this.stashRetries.get();
        long stashAborts = this.stashAborts.get();
        long stashTimeouts = this.stashTimeouts.get();
        long stashRebuilds = this.stashRebuilds.get();
        long stashCopies = this.stashCopies.get();
        long stashMerges = this.stashMerges.get();
        long stashSplits = this.stashSplits.get();
        long stashSeals = this.stashSeals.get();
        // LoraHolder takes 42 positional values, including two maps. Keep this list in step
        // with its constructor when adding a counter.
        LoraHolder exchange2 = new LoraHolder(exchangeInits, exchangeReplies, exchangeFailures, handshakeStarts, handshakeDone, handshakeFailures, sessionOpens, sessionCloses, sessionResumes, sessionErrors, sealsSent, stringEventsTotal, stringEventsBySource, hopsRelayed, hopsDropped, hopsLooped, hopsAged, hopsCapped, hopsRetried, hopsAcked, hopsNacked, hopsPending, hopsIdle, stringDropsBySource, stashAdds, stashHits, stashMisses, stashEvicts, stashRefresh, stashFlush, stashDrops2, stashSize, stashPeak, stashReleases, stashRetries, stashAborts, stashTimeouts, stashRebuilds, stashCopies, stashMerges, stashSplits, stashSeals);
        long relaysOpened = this.relaysOpened.get();
        long relaysClosed = this.relaysClosed.get();
        long relaysDenied = this.relaysDenied.get();
        long relayTimeouts = this.relayTimeouts.get();
        long relayAborts = this.relayAborts.get();
        long relayHandoffs = this.relayHandoffs.get();
        long relayRecoveries = this.relayRecoveries.get();
        ConcurrentHashMap keyedCountsMap = keyedCounts;
        // Each of the three keyed maps is copied the same way as the string maps, with the same
        // weakly consistent view of concurrent additions.
        Map keyedBySource = new LinkedHashMap(MapCapacities.mapCapacity(keyedCountsMap.size()));
        for (Object entry19 : keyedCountsMap.entrySet()) {
            keyedBySource.put(((Map.Entry) entry19).getKey(), ((AtomicLong) ((Map.Entry) entry19).getValue()).get());
        }
        long relayFlushes = this.relayFlushes.get();
        ConcurrentHashMap keyedCountsTwoMap = keyedCountsTwo;
        Map keyedBySourceTwo = new LinkedHashMap(MapCapacities.mapCapacity(keyedCountsTwoMap.size()));
        for (Object entry20 : keyedCountsTwoMap.entrySet()) {
            keyedBySourceTwo.put(((Map.Entry) entry20).getKey(), ((AtomicLong) ((Map.Entry) entry20).getValue()).get());
        }
        long relayHeals = this.relayHeals.get();
        long relayRepairs = this.relayRepairs.get();
        ConcurrentHashMap keyedCountsThreeMap = keyedCountsThree;
        Map keyedBySourceThree = new LinkedHashMap(MapCapacities.mapCapacity(keyedCountsThreeMap.size()));
        for (Object entry21 : keyedCountsThreeMap.entrySet()) {
            keyedBySourceThree.put(((Map.Entry) entry21).getKey(), ((AtomicLong) ((Map.Entry) entry21).getValue()).get());
        }
        // The three keyed maps sit between the plain counters at fixed positions in MeshtasticHolder.
        // Moving one shifts every later argument.
        MeshtasticHolder relay = new MeshtasticHolder(relaysOpened, relaysClosed, relaysDenied, relayTimeouts, relayAborts, relayHandoffs, relayRecoveries, keyedBySource, relayFlushes, keyedBySourceTwo, relayHeals, relayRepairs, keyedBySourceThree);
        // The twelve holders are passed by position in this fixed order, matching SyncSnapshot's
        // constructor.
        return new SyncSnapshot(plane, record, push, gossip, fetch, file, summary, link, pages, spool, exchange2, relay);
    }


}
