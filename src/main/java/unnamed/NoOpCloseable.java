package unnamed;

/**
 * A handle whose dispose does nothing.
 */
public final class NoOpCloseable implements kotlinx.coroutines.DisposableHandle, AutoCloseable {

    /**
     * Empty; calling it any number of times has no effect.
     */
    @Override
    public final void dispose() {
    }

    @Override
    public final void close() {
    }
}
