/*
 * Wraps a StateSnapshot so that reads go through a merged read observer, while most queries are
 * forwarded to a delegate. The delegate is the parent or, when there is no parent, Clock3.current,
 * looked up anew on each call. The wrapper has no write observer and cannot be activated or
 * deactivated. Disposing it also disposes the parent when cancelParent is set.
 */
package unnamed;

public final class DelegatingFlow3 extends StateSnapshot {

    public final StateSnapshot parent;
    public final boolean scoped;
    public final boolean cancelParent;
    public Callback3 context;
    public final long id;

    public DelegatingFlow3(StateSnapshot parent, Callback3 callback, boolean scoped, boolean cancelParent) {
        super(0L, IdSet.EMPTY);
        GlobalState sharedState = Clock3.sharedState;
        this.parent = parent;
        this.scoped = scoped;
        this.cancelParent = cancelParent;

        Callback3 parentObserver;
        // The new read observer merges callback with the parent's read observer, falling back to
        // the current snapshot's read observer when the parent is null or has none.
        if(parent == null || (parentObserver = parent.getReadObserver()) == null) {
            parentObserver = Clock3.current.readObserver;
        }
        this.context = Clock3.mergeObservers(callback, parentObserver, scoped);
        id = KeyEventUtil.nextId();
    }

    @Override
    public final void onDeactivated() {
        // If throwUnsupported returns, throw null raises a NullPointerException, so neither
        // activation method completes normally.
        MeshControls.throwUnsupported();
        throw null;
    }

    @Override
    public final void onActivated() {
        MeshControls.throwUnsupported();
        throw null;
    }

    @Override
    public final boolean isReadOnly() {
        return delegate().isReadOnly();
    }


    @Override
    public final long getSnapshotId() {
        return delegate().getSnapshotId();
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        if(this.cancelParent) {
            StateSnapshot toulouse2 = this.parent;
            if(toulouse2 != null){
                toulouse2.dispose();
            }
        }
    }

    @Override
    public final Callback3 getReadObserver() {
        return this.context;
    }

    @Override
    public final IdSet getIdSet() {
        return delegate().getIdSet();
    }

    @Override
    public final Callback3 getWriteObserver() {
        return null;
    }

    @Override
    public final void notifyInitialized() {
        delegate().notifyInitialized();
    }

    @Override
    public final StateSnapshot takeNested(Callback3 tree) {
        // When scoped, the merged observer is handed to the delegate's nested snapshot; otherwise
        // the nested snapshot is taken without an observer and wrapped by Clock3.withObserver with
        // the merged one.
        Callback3 merged = Clock3.mergeObservers(tree, this.context, true);
        if(!this.scoped) {
            return Clock3.withObserver(delegate().takeNested(null), merged, true);
        }
        return delegate().takeNested(merged);
    }

    public final StateSnapshot delegate() {
        StateSnapshot toulouse2 = this.parent;
        return toulouse2 == null ? Clock3.current : toulouse2;
    }

    @Override
    public final void recordModified(TrackedObject state) {
        delegate().recordModified(state);
    }



}
