package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * What the code scanner's camera effect (TaskDispatcher2 kind 7) returns: on dispose the bind task, which shares
 * the disposed flag, binds nothing more, the executor it analyses frames on stops, and the camera provider, once
 * the bind task has put it in providerHolder, unbinds (as CameraBindingEffect's result does for the camera screen).
 * Guess: the executor is shut down here, as nothing else outlives the effect to do it.
 */
public final class CameraReleaseHandle implements Disposable {
    public final BooleanHolder disposed;
    public final EffectScope scope;
    public final ExecutorService executor;
    public final Holder2 providerHolder;

    public CameraReleaseHandle(BooleanHolder disposed, EffectScope scope, ExecutorService executor, Holder2 providerHolder) {
        this.disposed = disposed;
        this.scope = scope;
        this.executor = executor;
        this.providerHolder = providerHolder;
    }

    @Override
    public final void dispose() {
        disposed.value = true;
        executor.shutdown();
        tj8 provider = (tj8) providerHolder.value;
        if (provider != null) {
            provider.c();
        }
    }
}
