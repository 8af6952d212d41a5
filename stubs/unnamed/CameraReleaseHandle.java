package unnamed;

import java.util.concurrent.ExecutorService;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// (the disposal of a camera preview's effect: the flags, executor and provider the bind task shares)
public class CameraReleaseHandle implements Disposable {
    public final BooleanHolder disposed;
    public final EffectScope scope;
    public final ExecutorService executor;
    public final Holder2 providerHolder;
    public CameraReleaseHandle(BooleanHolder disposed, EffectScope scope, ExecutorService executor, Holder2 providerHolder) {
        this.disposed = disposed;
        this.scope = scope;
        this.executor = executor;
        this.providerHolder = providerHolder;
        ComposeStandIn.created(this, disposed, scope, executor, providerHolder);
    }
    @Override
    public void dispose() { ComposeStandIn.call(this, "CameraReleaseHandle.dispose"); }
}
