/*
 * Passes the lifecycle start, stop and destroy events to a delegate, choosing the handler for each
 * event by its OnEvent annotation.
 */
package unnamed;

public final class LifecycleObserver implements LifecycleHook {
    public final SourceProvider owner;
    public final LifecycleCallbackTarget delegate;

    @OnEvent(LifecycleEvent.ON_DESTROY)
    public void onDestroy(final SourceProvider sourceProvider) throws Exception {
        // The source passed along is the one from the event, not the stored owner.
        this.delegate.onDestroyed(sourceProvider);
    }

    @OnEvent(LifecycleEvent.ON_STOP)
    public void onStop(final SourceProvider sourceProvider) throws Exception {
        this.delegate.onStopped(sourceProvider);
    }

    @OnEvent(LifecycleEvent.ON_START)
    public void onStart(final SourceProvider sourceProvider) throws Exception {
        this.delegate.onStarted(sourceProvider);
    }

    /**
     * owner is only stored; the event handlers get their source from each call.
     */
    public LifecycleObserver(final SourceProvider owner, final LifecycleCallbackTarget delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }
}
