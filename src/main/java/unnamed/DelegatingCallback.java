/*
 * Callback whose onEvent only calls onCallback on the owner given at construction.
 */
package unnamed;

public final class DelegatingCallback extends AbstractCallback {
    public final CallbackOwner delegate;

    public DelegatingCallback(CallbackOwner delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final void onEvent() {
        this.delegate.onCallback();
    }
}
