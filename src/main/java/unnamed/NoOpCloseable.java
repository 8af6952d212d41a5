package unnamed;

/**
 * A handle whose dispose does nothing.
 */
public final class NoOpCloseable implements kotlinx.coroutines.DisposableHandle {

    /**
     * Empty; calling it any number of times has no effect.
     */
    @Override
    public final void dispose() {
    }
}
