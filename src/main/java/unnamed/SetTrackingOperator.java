/*
 * When the state holds a Set, wraps it in a TrackedSet. The wrapper is recorded in the state's
 * MapStorage under the owner taken from slot 0 of the call context. It is also appended to the
 * state's node array as an IndexedBounds with index -1.
 */
package unnamed;

import java.util.Set;

public final class SetTrackingOperator extends SetOperatorBase {

    public static final SetTrackingOperator INSTANCE = new SetTrackingOperator(0, 1, 1);

    public SetTrackingOperator(final int first, final int second, final int third) {
        super(first, second, third);
    }

    @Override
    public final void apply(final CallContext callContext, final RequestInfo request, final ResponseSink responseSink, final NodeState state, final DispatchOptions options) {
        final ElementOwner owner = (ElementOwner) callContext.get(0);

        final Set set = (Set) state.set;
        // With no set there is nothing to track, so storage and nodes stay untouched.
        if (set == null) {
            return;
        }

        final TrackedSet trackedSet = new TrackedSet(set);

        MapStorage storage = (MapStorage) state.storage;
        // Storage is created lazily and written back into the state, so later calls reuse the same
        // map.
        if (storage == null) {
            final long[] defaultArray = LongArrays.DEFAULT;
            storage = new MapStorage();
            state.storage = storage;
        }
        storage.put(owner, trackedSet);

        ((NodeArray) state.nodes).add(new IndexedBounds(trackedSet, -1));
    }
}
