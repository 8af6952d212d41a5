/*
 * Joins owner.prefFlow with source.observe() through a64 and a PairCombiner, then hands that to
 * lu0.K with the scope from rga.Q(this), an efa(5000L, Long.MAX_VALUE) and to3.s, keeping the
 * result as stateShared. Null arguments fail at getClass first.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * Combines the settings flow with the peer sync flow into one shared state.
 */
public final class SharedStateHolder extends yqb {

    public final SettingsStore settings;
    public final PeerSyncStore source;
    public final Flow stateShared;

    public SharedStateHolder(SettingsStore owner,
                             PeerSyncStore source) {
        owner.getClass();
        source.getClass();
        this.settings = owner;
        this.source = source;
        final ArbitraryPrefFlow arbitraryPrefFlow = owner.prefFlow;
        final Flow flow = source.observe();
        stateShared = lu0.K(new a64(arbitraryPrefFlow, flow, new PairCombiner((byte) 0), (byte) 0), rga.Q(this), new efa(5000L, Long.MAX_VALUE),
                to3.s);
    }
}
