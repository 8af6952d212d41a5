/*
 * Adds itself to its owner's registry on start and removes itself on stop, so owner must be set
 * before onStart runs.
 */
package unnamed;

public final class ObservingView extends ComposeBase implements StartStopObserver {

    public ObserverOwner owner;

    @Override
    public final void onStart() {
        this.owner.registry.register(this);
    }

    @Override
    public final void onStop() {
        this.owner.registry.unregister(this);
    }
}
