/*
 * Builds and refreshes DelegatingState objects around one Logger2 delegate, and supplies a
 * Controller that this delegate configures. Two factories are equal only when they share the same
 * delegate instance.
 */
package unnamed;

public final class DelegatingStateFactory extends StateFactory implements ControllerProvider {
    public final Logger2 delegate;

    public DelegatingStateFactory(Logger2 logger) {
        this.delegate = logger;
    }

    @Override
    public Controller getController() {
        Controller controller = new Controller();
        controller.checkInputFields = false;
        controller.writable = true;
        // The defaults are set before the delegate runs, so the delegate sees them and can
        // override them before the controller is returned.
        this.delegate.invoke(controller);
        return controller;
    }

    @Override
    public ComposeBase createState() {
        return new DelegatingState(false, true, this.delegate);
    }

    @Override
    public void process(ComposeBase state) {
        DelegatingState delegatingState = (DelegatingState) state;
        // Keeps the existing state object and only swaps in this factory's delegate. Any
        // ComposeBase that is not a DelegatingState fails the cast.
        delegatingState.delegate = this.delegate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DelegatingStateFactory)) {
            return false;
        } else {
            Logger2 otherDelegate = ((DelegatingStateFactory) other).delegate;
            return this.delegate == otherDelegate;
        }
    }

    @Override
    public int hashCode() {
        return this.delegate.hashCode();
    }
}
