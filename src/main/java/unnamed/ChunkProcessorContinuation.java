/*
 * Holds the state of a suspended ChunkProcessor.process call. It stores the value the call resumes
 * with and re-enters process with itself, and label records where the call left off.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ChunkProcessorContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final ChunkProcessor processor;

    public ChunkProcessorContinuation(ChunkProcessor processor, Continuation completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.processor.process(null, this);
    }
}
