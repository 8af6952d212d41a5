/*
 * Suspended frame for TelecomCallPlacer.placeCall: the L$ fields keep a session, media, options, a
 * string, an endpoint and a job, and resume re-enters placeCall with null arguments and this
 * object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ExecutionContinuation extends ContinuationBase {
    public CallSession L$0;
    public CallMedia L$1;
    public CallOptions L$2;
    public String L$3;
    public CallEndpoint L$4;
    public CallJob L$5;
    public Object result;
    public int label;
    public final TelecomCallPlacer runner;

    public ExecutionContinuation(TelecomCallPlacer internalTaskRunner, Continuation dispatchWork) {
        super(dispatchWork);
        this.runner = internalTaskRunner;
    }

    @Override // unnamed.ContinuationBase
    public final Object resume(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.runner.placeCall(null, null, null, this);
    }
}
