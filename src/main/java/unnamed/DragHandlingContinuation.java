/*
 * Suspended-call frame for FocusDragUtil.handleDrag, keeping its connection, listener and focus
 * state across suspensions.
 */
package unnamed;

public final class DragHandlingContinuation extends ContinuationBase {
    public ConnectionContext connection;
    public DragListener dragListener;
    public FocusState focusState;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells handleDrag that this call resumes an earlier one.
        this.label |= Integer.MIN_VALUE;
        return FocusDragUtil.handleDrag(null, null, null, this);
    }

    public DragHandlingContinuation(CoroutineContinuation continuation) {
        super(continuation);
    }
}
