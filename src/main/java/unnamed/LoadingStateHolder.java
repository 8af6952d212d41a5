/*
 * Tracks whether loading is under way through two boolean states held in a MutablePair, either of
 * which counts as loading. Loads are started against a StateDispatcher through a scoped suspending
 * call.
 */
package unnamed;

import kotlin.Unit;

public final class LoadingStateHolder {
    public Emitter job;
    public final StateDispatcher repository;
    public final MutablePair loadingState;

    public LoadingStateHolder(StateDispatcher stateDispatcher) {
        this.repository = stateDispatcher;
        this.loadingState = new MutablePair(Boolean.FALSE);
    }

    /**
     * Clears only the second state; the first is left unchanged, so isLoading can still return
     * true afterwards.
     */
    public final void reset() {
        Boolean value = Boolean.FALSE;
        this.loadingState.second.setValue(value);
    }

    /**
     * True if either state is true, e.g. first false and second true still reports loading.
     */
    public final boolean isLoading() {
        MutablePair mutablePair = this.loadingState;
        return ((Boolean) mutablePair.first.getValue()).booleanValue() || ((Boolean) mutablePair.second.getValue()).booleanValue();
    }

    /**
     * Runs an AttachmentImporter for the payload through Delay.runScoped. It returns the
     * suspension marker when that call suspends, or Unit when it finishes without suspending,
     * following the suspend-function convention.
     */
    public final Object load(Payload payload, SuspendLambda suspendLambda) {
        Loader loader = new Loader(this, new SuspendRunner(this, null, (byte) 5), payload, null);
        Object object = Delay.runScoped(suspendLambda, new AttachmentImporter(payload, this.repository, loader, null, (byte) 2));
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }
}
