/*
 * Continuation that stores the outcome of a suspended step and re-enters the writer's write method
 * with itself, so the write can go on from where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class OwnerContinuation3 extends ContinuationBase {
    public Object result;

    public Throwable exception;
    public final ModelFileWriter writer;
    public int label;

    public OwnerContinuation3(ModelFileWriter fileWriter, Continuation completion) {
        super(completion);
        this.writer = fileWriter;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before calling write again; the lower bits stay as they
        // were.
        this.label |= Integer.MIN_VALUE;
        return this.writer.write(this);
    }
}
