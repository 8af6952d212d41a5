package unnamed;

import java.util.Objects;

/**
 * The digest and summary counters of a CounterRegistry snapshot (SyncSnapshot.receipts).
 * Immutable; equals and hashCode cover every field, as SyncSnapshot's own do.
 */
public final class ReceiptsHolder {
    public final long digestsBuilt;
    public final long digestsSent;
    public final long digestsReceived;
    public final long digestsMatched;
    public final long digestsMismatched;
    public final long digestsStale;
    public final long summariesSent;
    public final long summariesReceived;
    public final long summariesMerged;
    public final long summariesDropped;
    public final long digestsEmpty;

    public ReceiptsHolder(long digestsBuilt, long digestsSent, long digestsReceived, long digestsMatched, long digestsMismatched, long digestsStale, long summariesSent, long summariesReceived, long summariesMerged, long summariesDropped, long digestsEmpty) {
        this.digestsBuilt = digestsBuilt;
        this.digestsSent = digestsSent;
        this.digestsReceived = digestsReceived;
        this.digestsMatched = digestsMatched;
        this.digestsMismatched = digestsMismatched;
        this.digestsStale = digestsStale;
        this.summariesSent = summariesSent;
        this.summariesReceived = summariesReceived;
        this.summariesMerged = summariesMerged;
        this.summariesDropped = summariesDropped;
        this.digestsEmpty = digestsEmpty;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReceiptsHolder)) {
            return false;
        }
        ReceiptsHolder that = (ReceiptsHolder) other;
        return this.digestsBuilt == that.digestsBuilt
                && this.digestsSent == that.digestsSent
                && this.digestsReceived == that.digestsReceived
                && this.digestsMatched == that.digestsMatched
                && this.digestsMismatched == that.digestsMismatched
                && this.digestsStale == that.digestsStale
                && this.summariesSent == that.summariesSent
                && this.summariesReceived == that.summariesReceived
                && this.summariesMerged == that.summariesMerged
                && this.summariesDropped == that.summariesDropped
                && this.digestsEmpty == that.digestsEmpty;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(digestsBuilt, digestsSent, digestsReceived, digestsMatched, digestsMismatched, digestsStale, summariesSent, summariesReceived, summariesMerged, summariesDropped, digestsEmpty);
    }
}
