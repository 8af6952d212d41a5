/*
 * Holds a suspended call of `SnackbarUndoHandler.handle`, keeping a Holder2 and the resume value.
 * When resumed, it flags itself and re-enters `handle` with this frame.
 */
package unnamed;

public final class StateContinuation7 extends ContinuationBase {
    public Holder2 frame;
    public Object result;
    public int label;
    public final SnackbarUndoHandler owner;

    public StateContinuation7(SnackbarUndoHandler snackbarUndoHandler, Completion continuation) {
        super(continuation);
        this.owner = snackbarUndoHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this frame.
        this.label |= Integer.MIN_VALUE;
        // Passes this frame so `handle` can continue its suspended call; the first argument is
        // null.
        return this.owner.handle(null, this);
    }
}
