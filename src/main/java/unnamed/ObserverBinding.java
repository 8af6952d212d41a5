/*
 * Lifecycle handler that owns one resource in a shared ResultHolder. On event ordinal 1 it builds
 * the resource from the initial key through the factory, and on ordinal 4 it disposes it and
 * clears the holder; every other event is ignored.
 */
package unnamed;

public final class ObserverBinding implements MessageHandler {
    public final Callback3 factory;
    public final ComponentKey initial;
    public final ResultHolder resources;

    public ObserverBinding(ComponentKey key, ResultHolder resources, Callback3 factory) {
        this.initial = key;
        this.resources = resources;
        this.factory = factory;
    }

    @Override
    public final void handle(SourceProvider source, LifecycleEvent event) {
        int ordinal = event.ordinal();
        ResultHolder resources = this.resources;
        switch (ordinal) {
            case 1:
                resources.result = this.factory.create(this.initial);
                break;
            case 4:
                // The stored result must be a Disposable2 or null here, or the cast fails.
                Disposable2 dispose = (Disposable2) resources.result;
                if (dispose != null) {
                    dispose.dispose();
                }
                resources.result = null;
                break;
        }
    }
}
