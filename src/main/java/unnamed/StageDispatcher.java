package unnamed;

/**
 * A suspending step that its continuation frames re-enter (ResultContinuation14, SuspendCall2, VmContinuation, ...
 * pass null and themselves); the function that owns each frame implements it.
 */
public interface StageDispatcher {
    Object dispatch(Object argument, Object continuation);
}
