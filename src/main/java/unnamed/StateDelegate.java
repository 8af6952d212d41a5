/*
 * Lazy view of a state holder that is brought up to date with the cache's tracker before each
 * read. getValue feeds the tracker's current segment to applyUpdate, which derives keys through
 * keyProvider and an Updater through valueProvider.
 */
package unnamed;

import kotlin.Lazy;

public final class StateDelegate implements Lazy {
    public final Cache source;
    public final StateHolder state;
    public Callback3 keyProvider;
    public Callback3 valueProvider;

    public StateDelegate(Cache cache, StateHolder stateHolder, Callback3 callback3, Callback3 callback32) {
        this.source = cache;
        this.state = stateHolder;
        this.valueProvider = callback3;
        this.keyProvider = callback32;
    }

    @Override
    public Object getValue() {
        applyUpdate(this.source.tracker.currentSegment(), null, null);
        return this.state.valueState.getValue();
    }

    public final void applyUpdate(PairMatcher pair, Object targetValue, UpdateTarget target) {
        Object toKey = this.keyProvider.invoke(pair.getSecond());
        // While the tracker runs, the state is updated over the range from the first key to the
        // second. Otherwise it moves straight to the second key with targetValue and target, both
        // of which are null when called from getValue.
        if (this.source.tracker.isRunning()) {
            this.state.updateRange(this.keyProvider.invoke(pair.getFirst()), toKey, (Updater) this.valueProvider.invoke(pair));
            return;
        }
        this.state.updateTarget(toKey, (Updater) this.valueProvider.invoke(pair), targetValue, target);
    }
}
