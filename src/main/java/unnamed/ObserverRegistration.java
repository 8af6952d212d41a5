/*
 * Keeps itself in an ActionListRunner's items while attached and takes itself out when detached.
 */
package unnamed;

public final class ObserverRegistration extends ComposeBase {
    public ActionListRunner registry;

    public ObserverRegistration(ActionListRunner actionListRunner) {
        this.registry = actionListRunner;
    }

    @Override
    public final void onAttach() {
        // Removing before adding keeps a repeated attach from listing this object twice; with a
        // null registry, attach does nothing.
        final ActionListRunner actionListRunner = this.registry;
        if (actionListRunner != null) {
            actionListRunner.items.remove(this);
        }
        if (actionListRunner != null) {
            actionListRunner.items.add(this);
        }
        this.registry = actionListRunner;
    }

    @Override
    public final void onDetach() {
        ActionListRunner actionListRunner = this.registry;
        if (actionListRunner != null) {
            actionListRunner.items.remove(this);
        }
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }
}
