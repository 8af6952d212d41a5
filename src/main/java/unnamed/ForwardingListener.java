/*
 * Passes each begin and end phase call straight to a SurfaceListener.
 */
package unnamed;

public final class ForwardingListener implements PhaseListener {
    public final SurfaceListener delegate;

    public ForwardingListener(SurfaceListener delegate) {
        // getClass throws NullPointerException on a null delegate, so construction fails at once
        // instead of on the first callback.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final void onBegin() {
        delegate.onBegin();
    }

    @Override
    public final void onEnd() {
        delegate.onEnd();
    }
}
