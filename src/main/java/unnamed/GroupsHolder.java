package unnamed;

import java.util.Objects;

/**
 * The fetch counters of a CounterRegistry snapshot (SyncSnapshot.groups).
 * Immutable; equals and hashCode cover every field, as SyncSnapshot's own do.
 */
public final class GroupsHolder {
    public final long fetchCalls;
    public final long fetchHits;
    public final long fetchMisses;
    public final long fetchErrors;
    public final long fetchRetries;
    public final long fetchTimeouts;
    public final long fetchCancels;
    public final long fetchBytes;
    public final long fetchCompletions;
    public final long fetchAborts;

    public GroupsHolder(long fetchCalls, long fetchHits, long fetchMisses, long fetchErrors, long fetchRetries, long fetchTimeouts, long fetchCancels, long fetchBytes, long fetchCompletions, long fetchAborts) {
        this.fetchCalls = fetchCalls;
        this.fetchHits = fetchHits;
        this.fetchMisses = fetchMisses;
        this.fetchErrors = fetchErrors;
        this.fetchRetries = fetchRetries;
        this.fetchTimeouts = fetchTimeouts;
        this.fetchCancels = fetchCancels;
        this.fetchBytes = fetchBytes;
        this.fetchCompletions = fetchCompletions;
        this.fetchAborts = fetchAborts;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupsHolder)) {
            return false;
        }
        GroupsHolder that = (GroupsHolder) other;
        return this.fetchCalls == that.fetchCalls
                && this.fetchHits == that.fetchHits
                && this.fetchMisses == that.fetchMisses
                && this.fetchErrors == that.fetchErrors
                && this.fetchRetries == that.fetchRetries
                && this.fetchTimeouts == that.fetchTimeouts
                && this.fetchCancels == that.fetchCancels
                && this.fetchBytes == that.fetchBytes
                && this.fetchCompletions == that.fetchCompletions
                && this.fetchAborts == that.fetchAborts;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(fetchCalls, fetchHits, fetchMisses, fetchErrors, fetchRetries, fetchTimeouts, fetchCancels, fetchBytes, fetchCompletions, fetchAborts);
    }
}
