/*
 * Suspension state for ProcessRunner.process, holding a timestamp, clock, source and mode byte
 * saved between resumptions, plus the resume value and label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ProcessContinuation4 extends ContinuationBase {
    public Long timestamp;

    public Holder2 clock;

    public ProcessSource source;

    public byte mode;

    public Object value;

    public int label;

    public final ProcessRunner owner;

    public ProcessContinuation4(ProcessRunner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Sets the label's sign bit and re-enters process with null and zero placeholders and this
     * object as the continuation.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, 0, null, null, this);
    }
}
