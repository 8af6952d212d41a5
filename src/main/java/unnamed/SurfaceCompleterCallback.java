package unnamed;

/**
 * Stores the completer under owner.lock; kind 0 sets the termination completer, any other value
 * the close one.
 */
public final class SurfaceCompleterCallback implements Resolver2 {
    public final byte kind;
    public final SurfaceSpec owner;

    public SurfaceCompleterCallback(SurfaceSpec surfaceSpec, byte b) {
        this.kind = b;
        this.owner = surfaceSpec;
    }

    @Override
    public final Object resolve(CompletionHandle completer) {
        switch (kind) {
            case 0:
                synchronized (owner.lock) {
                    owner.terminationCompleter = completer;
                }
                // The returned string serves as a debugging label for this future.
                return "DeferrableSurface-termination(" + owner + ")";
            default:
                synchronized (owner.lock) {
                    owner.closeCompleter = completer;
                }
                return "DeferrableSurface-close(" + owner + ")";
        }
    }
}
