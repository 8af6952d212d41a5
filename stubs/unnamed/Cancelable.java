package unnamed;

// kotlinx.coroutines' DisposableHandle under the code's name: its implementers here name their method cancel (a
// scheduled future's or a handler's pending run), its callers dispose it, which hands on to cancel.
public interface Cancelable extends kotlinx.coroutines.DisposableHandle {
    void cancel();

    @Override
    default void dispose() {
        cancel();
    }
}
