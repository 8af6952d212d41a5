package unnamed;

/**
 * A handle whose dispose does nothing.
 */
public final class NoOpCloseable implements DisposeHandle {

    /**
     * Empty; calling it any number of times has no effect.
     */
    @Override
    public final void dispose() {
    }
}
