/*
 * Sends one-argument calls to the UnaryFunction and keyed calls to the BinaryFunction, both fixed
 * at construction, without keeping state or adding logic.
 */
package unnamed;

public final class CompositeHandler implements ActionHandler {
    public final UnaryFunction dispatcher;
    public final BinaryFunction sessionHandler;

    public CompositeHandler(BinaryFunction sessionHandler, UnaryFunction dispatcher) {
        this.sessionHandler = sessionHandler;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object dispatch(Object obj) {
        return this.dispatcher.invoke(obj);
    }

    @Override
    public final Object dispatchWithKey(DispatchKey dispatchKey, Object obj) {
        return this.sessionHandler.invoke(dispatchKey, obj);
    }
}
