package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * The relay counters of a CounterRegistry snapshot (SyncSnapshot.meshtastic), with the three keyed count maps at their positions.
 * Immutable; equals and hashCode cover every field, as SyncSnapshot's own do.
 */
public final class MeshtasticHolder {
    public final long relaysOpened;
    public final long relaysClosed;
    public final long relaysDenied;
    public final long relayTimeouts;
    public final long relayAborts;
    public final long relayHandoffs;
    public final long relayRecoveries;
    public final Map keyedBySource;
    public final long relayFlushes;
    public final Map keyedBySourceTwo;
    public final long relayHeals;
    public final long relayRepairs;
    public final Map keyedBySourceThree;

    public MeshtasticHolder(long relaysOpened, long relaysClosed, long relaysDenied, long relayTimeouts, long relayAborts, long relayHandoffs, long relayRecoveries, Map keyedBySource, long relayFlushes, Map keyedBySourceTwo, long relayHeals, long relayRepairs, Map keyedBySourceThree) {
        this.relaysOpened = relaysOpened;
        this.relaysClosed = relaysClosed;
        this.relaysDenied = relaysDenied;
        this.relayTimeouts = relayTimeouts;
        this.relayAborts = relayAborts;
        this.relayHandoffs = relayHandoffs;
        this.relayRecoveries = relayRecoveries;
        this.keyedBySource = keyedBySource;
        this.relayFlushes = relayFlushes;
        this.keyedBySourceTwo = keyedBySourceTwo;
        this.relayHeals = relayHeals;
        this.relayRepairs = relayRepairs;
        this.keyedBySourceThree = keyedBySourceThree;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MeshtasticHolder)) {
            return false;
        }
        MeshtasticHolder that = (MeshtasticHolder) other;
        return this.relaysOpened == that.relaysOpened
                && this.relaysClosed == that.relaysClosed
                && this.relaysDenied == that.relaysDenied
                && this.relayTimeouts == that.relayTimeouts
                && this.relayAborts == that.relayAborts
                && this.relayHandoffs == that.relayHandoffs
                && this.relayRecoveries == that.relayRecoveries
                && Objects.equals(this.keyedBySource, that.keyedBySource)
                && this.relayFlushes == that.relayFlushes
                && Objects.equals(this.keyedBySourceTwo, that.keyedBySourceTwo)
                && this.relayHeals == that.relayHeals
                && this.relayRepairs == that.relayRepairs
                && Objects.equals(this.keyedBySourceThree, that.keyedBySourceThree);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(relaysOpened, relaysClosed, relaysDenied, relayTimeouts, relayAborts, relayHandoffs, relayRecoveries, keyedBySource, relayFlushes, keyedBySourceTwo, relayHeals, relayRepairs, keyedBySourceThree);
    }
}
