package unnamed;

import java.util.Objects;

/**
 * The push and pull counters of a CounterRegistry snapshot (SyncSnapshot.seals).
 * Immutable; equals and hashCode cover every field, as SyncSnapshot's own do.
 */
public final class SealsHolder {
    public final long pushAttempts;
    public final long pushSuccesses;
    public final long pushFailures;
    public final long pullAttempts;
    public final long pullFailures;

    public SealsHolder(long pushAttempts, long pushSuccesses, long pushFailures, long pullAttempts, long pullFailures) {
        this.pushAttempts = pushAttempts;
        this.pushSuccesses = pushSuccesses;
        this.pushFailures = pushFailures;
        this.pullAttempts = pullAttempts;
        this.pullFailures = pullFailures;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SealsHolder)) {
            return false;
        }
        SealsHolder that = (SealsHolder) other;
        return this.pushAttempts == that.pushAttempts
                && this.pushSuccesses == that.pushSuccesses
                && this.pushFailures == that.pushFailures
                && this.pullAttempts == that.pullAttempts
                && this.pullFailures == that.pullFailures;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(pushAttempts, pushSuccesses, pushFailures, pullAttempts, pullFailures);
    }
}
