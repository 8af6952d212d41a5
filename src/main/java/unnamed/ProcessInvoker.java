/*
 * Composable lambda that stores the call screen's state, data and callbacks, and on each
 * invocation passes them unchanged, with the composer, to CallScreen. Callers must supply all ten
 * values at construction, because the fields are final and invoke reads them on every
 * recomposition.
 */
package unnamed;

public final class ProcessInvoker implements BinaryFunction {
    public final CallInfo repository;
    public final CallSnapshot scope;
    public final SendCommand config;
    public final String name;
    public final WalkieState store;
    public final Clock onCancel;
    public final Clock onComplete;
    public final Logger2 onResult;
    public final Clock onStart;
    public final Clock onError;

    public ProcessInvoker(CallSnapshot scope, String name, SendCommand config, WalkieState store, CallInfo repository, Clock onStart, Logger2 onResult, Clock onError, Clock onCancel, Clock onComplete, int i) {
        this.scope = scope;
        this.name = name;
        this.config = config;
        this.store = store;
        this.repository = repository;
        this.onStart = onStart;
        this.onResult = onResult;
        this.onError = onError;
        this.onCancel = onCancel;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = ChangedFlags.updateChangedFlags(32769);
        MediaButtonWithBackgroundKt.CallScreen(this.scope, this.name, this.config, this.store, this.repository, this.onStart, this.onResult, this.onError, this.onCancel, this.onComplete, composer, changed);
        return UnitMarker.INSTANCE;
    }
}
