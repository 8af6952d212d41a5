package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * The page and index counters of a CounterRegistry snapshot (SyncSnapshot.fast); pageRejectCounts holds only fragment reasons with a count above zero.
 * Immutable; equals and hashCode cover every field, as SyncSnapshot's own do.
 */
public final class FastHolder {
    public final long presented;
    public final long rejected;
    public final long pagesEvicted;
    public final long indexHits;
    public final long indexMisses;
    public final long indexRebuilds;
    public final long indexErrors;
    public final Map pageRejectCounts;

    public FastHolder(long presented, long rejected, long pagesEvicted, long indexHits, long indexMisses, long indexRebuilds, long indexErrors, Map pageRejectCounts) {
        this.presented = presented;
        this.rejected = rejected;
        this.pagesEvicted = pagesEvicted;
        this.indexHits = indexHits;
        this.indexMisses = indexMisses;
        this.indexRebuilds = indexRebuilds;
        this.indexErrors = indexErrors;
        this.pageRejectCounts = pageRejectCounts;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FastHolder)) {
            return false;
        }
        FastHolder that = (FastHolder) other;
        return this.presented == that.presented
                && this.rejected == that.rejected
                && this.pagesEvicted == that.pagesEvicted
                && this.indexHits == that.indexHits
                && this.indexMisses == that.indexMisses
                && this.indexRebuilds == that.indexRebuilds
                && this.indexErrors == that.indexErrors
                && Objects.equals(this.pageRejectCounts, that.pageRejectCounts);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(presented, rejected, pagesEvicted, indexHits, indexMisses, indexRebuilds, indexErrors, pageRejectCounts);
    }
}
