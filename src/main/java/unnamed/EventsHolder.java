package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * The fetch-result, poll, relay, key and status counters of a CounterRegistry snapshot (SyncSnapshot.bluetooth); the maps hold only kinds with a count above zero.
 * Immutable; equals and hashCode cover every field, as SyncSnapshot's own do.
 */
public final class EventsHolder {
    public final long fetchResults;
    public final Map fetchFailureCounts;
    public final long pollsStarted;
    public final long pollsCompleted;
    public final long pollsFailed;
    public final long relayPushes;
    public final long relayPulls;
    public final long relayDrops;
    public final long relayRetries;
    public final long relayAcks;
    public final long keyRotations;
    public final long keyRevocations;
    public final long keyLoads;
    public final long keyStores;
    public final long keyMisses;
    public final long keyErrors;
    public final Map activeUnresolved;
    public final Map activeSummaryEvents;
    public final long statusChecks;
    public final long statusUpdates;
    public final Map activeStatusOutcomes;
    public final Map activeTagNext;

    public EventsHolder(long fetchResults, Map fetchFailureCounts, long pollsStarted, long pollsCompleted, long pollsFailed, long relayPushes, long relayPulls, long relayDrops, long relayRetries, long relayAcks, long keyRotations, long keyRevocations, long keyLoads, long keyStores, long keyMisses, long keyErrors, Map activeUnresolved, Map activeSummaryEvents, long statusChecks, long statusUpdates, Map activeStatusOutcomes, Map activeTagNext) {
        this.fetchResults = fetchResults;
        this.fetchFailureCounts = fetchFailureCounts;
        this.pollsStarted = pollsStarted;
        this.pollsCompleted = pollsCompleted;
        this.pollsFailed = pollsFailed;
        this.relayPushes = relayPushes;
        this.relayPulls = relayPulls;
        this.relayDrops = relayDrops;
        this.relayRetries = relayRetries;
        this.relayAcks = relayAcks;
        this.keyRotations = keyRotations;
        this.keyRevocations = keyRevocations;
        this.keyLoads = keyLoads;
        this.keyStores = keyStores;
        this.keyMisses = keyMisses;
        this.keyErrors = keyErrors;
        this.activeUnresolved = activeUnresolved;
        this.activeSummaryEvents = activeSummaryEvents;
        this.statusChecks = statusChecks;
        this.statusUpdates = statusUpdates;
        this.activeStatusOutcomes = activeStatusOutcomes;
        this.activeTagNext = activeTagNext;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventsHolder)) {
            return false;
        }
        EventsHolder that = (EventsHolder) other;
        return this.fetchResults == that.fetchResults
                && Objects.equals(this.fetchFailureCounts, that.fetchFailureCounts)
                && this.pollsStarted == that.pollsStarted
                && this.pollsCompleted == that.pollsCompleted
                && this.pollsFailed == that.pollsFailed
                && this.relayPushes == that.relayPushes
                && this.relayPulls == that.relayPulls
                && this.relayDrops == that.relayDrops
                && this.relayRetries == that.relayRetries
                && this.relayAcks == that.relayAcks
                && this.keyRotations == that.keyRotations
                && this.keyRevocations == that.keyRevocations
                && this.keyLoads == that.keyLoads
                && this.keyStores == that.keyStores
                && this.keyMisses == that.keyMisses
                && this.keyErrors == that.keyErrors
                && Objects.equals(this.activeUnresolved, that.activeUnresolved)
                && Objects.equals(this.activeSummaryEvents, that.activeSummaryEvents)
                && this.statusChecks == that.statusChecks
                && this.statusUpdates == that.statusUpdates
                && Objects.equals(this.activeStatusOutcomes, that.activeStatusOutcomes)
                && Objects.equals(this.activeTagNext, that.activeTagNext);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(fetchResults, fetchFailureCounts, pollsStarted, pollsCompleted, pollsFailed, relayPushes, relayPulls, relayDrops, relayRetries, relayAcks, keyRotations, keyRevocations, keyLoads, keyStores, keyMisses, keyErrors, activeUnresolved, activeSummaryEvents, statusChecks, statusUpdates, activeStatusOutcomes, activeTagNext);
    }
}
