/*
 * Records the throwable a computation ended with and a handled flag stored as a volatile int, 1 or
 * 0. The static block looks up that field's offset once through Unsafe, so the flag can be reached
 * at handledOffset. A failed lookup is rethrown unchecked.
 */
package unnamed;

public class CompletionState {
    public static final long handledOffset;
    public final Throwable exception;
    // Accessed through Unsafe at handledOffset.
    private volatile int _handled$volatile;

    static {
        try {
            handledOffset = UnsafeHolder.unsafe.objectFieldOffset(CompletionState.class.getDeclaredField("_handled$volatile"));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public CompletionState(Throwable th, boolean z) {
        this.exception = th;
        this._handled$volatile = z ? 1 : 0;
    }

    public String toString() {
        return getClass().getSimpleName() + '[' + this.exception + ']';
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
