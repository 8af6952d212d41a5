/*
 * A Controller that forwards start and stop to its delegate. The constructor's getClass call makes
 * a null delegate throw NullPointerException.
 */
package unnamed;

public final class DelegatingController implements Controller {
    public final ControllerDelegate delegate;

    public DelegatingController(ControllerDelegate controllerDelegate) {
        controllerDelegate.getClass();
        this.delegate = controllerDelegate;
    }

    @Override
    public final void start() {
        this.delegate.start();
    }

    @Override
    public final void stop() {
        this.delegate.stop();
    }
}
