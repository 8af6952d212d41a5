/*
 * Cancellation handler that disposes the Cancelable held by each EditController, in array order,
 * when onCancelled fires. The Throwable passed in is not used.
 */
package unnamed;

public final class DisposeHandlersOnCancel implements ErrorHandler {
    public final EditController[] handles;

    public DisposeHandlersOnCancel(EditController[] handles) {
        this.handles = handles;
    }

    public final void disposeAll() {
        for (EditController handle : this.handles) {
            Cancelable disposableHandle = handle.handle;
            // An unset handle makes throwUninitialized throw, so the loop stops there and handles
            // later in the array are not disposed.
            if (disposableHandle == null) {
                Objects2.throwUninitialized("handle");
                throw null;
            }
            disposableHandle.dispose();
        }
    }

    @Override
    public final void onCancelled(Throwable th) {
        disposeAll();
    }

    @Override
    public final String toString() {
        // Concatenating the array prints its identity string, not its elements.
        return "DisposeHandlersOnCancel[" + this.handles + "]";
    }
}
