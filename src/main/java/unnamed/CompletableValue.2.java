/*
 * Completes a value exactly once: the first complete call stores it atomically and wakes waiters,
 * and every later call returns false.
 */
package unnamed;

public final class CompletableValue extends CompletableBase {
    public final boolean complete(Object value) {
        if (value == null) {
            // Null becomes a sentinel so that a null state keeps meaning "not completed yet".
            value = CompletableBase.NULL_VALUE;
        }
        if (!CompletableBase.state.compareAndSet(this, null, value)) {
            return false;
        }
        CompletableBase.notifyWaiters(this);
        return true;
    }

    // Not supported: always throws a NullPointerException.
    @Override
    public final boolean handleException(Throwable exception) {
        throw null;
    }
}
