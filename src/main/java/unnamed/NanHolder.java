package unnamed;

import java.util.Objects;

/**
 * The link counters of a CounterRegistry snapshot (SyncSnapshot.nan).
 * Immutable; equals and hashCode cover every field, as SyncSnapshot's own do.
 */
public final class NanHolder {
    public final long opens;
    public final long closes;
    public final long resets;
    public final long heals;
    public final long stalls;
    public final long retries;
    public final long drops;
    public final long flushes;
    public final long acks;
    public final long bytesMoved;

    public NanHolder(long opens, long closes, long resets, long heals, long stalls, long retries, long drops, long flushes, long acks, long bytesMoved) {
        this.opens = opens;
        this.closes = closes;
        this.resets = resets;
        this.heals = heals;
        this.stalls = stalls;
        this.retries = retries;
        this.drops = drops;
        this.flushes = flushes;
        this.acks = acks;
        this.bytesMoved = bytesMoved;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NanHolder)) {
            return false;
        }
        NanHolder that = (NanHolder) other;
        return this.opens == that.opens
                && this.closes == that.closes
                && this.resets == that.resets
                && this.heals == that.heals
                && this.stalls == that.stalls
                && this.retries == that.retries
                && this.drops == that.drops
                && this.flushes == that.flushes
                && this.acks == that.acks
                && this.bytesMoved == that.bytesMoved;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(opens, closes, resets, heals, stalls, retries, drops, flushes, acks, bytesMoved);
    }
}
