package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The predicate WindowedHistory.drainBefore removes its expired entries with (kind 10, the only kind made): an
 * entry, a Pair2 of a value and the time it expires, is removed when it expires at or before the cutoff.
 */
public final class CutoffPredicate implements Function1 {
    public final long cutoff;
    public final byte kind;

    public CutoffPredicate(long cutoff, byte kind) {
        this.cutoff = cutoff;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry) {
        return ((Number) ((Pair2) entry).second).longValue() <= this.cutoff;
    }
}
