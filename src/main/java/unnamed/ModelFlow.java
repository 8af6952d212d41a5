/*
 * A coroutine continuation frame for CallbackHost.process that keeps a step counter and a
 * ConnectionHandle across suspensions. Resuming stores the result, sets the sign bit of
 * resultFlags and re-enters process with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ModelFlow extends ContinuationBase {
    public int step;
    public ConnectionHandle model;

    public ModelFlow(CallbackHost host, Continuation continuation) {
        super(continuation);
        driver = host;
    }

    public Object result;
    public int resultFlags;

    public Object label;

    public final CallbackHost driver;

    @Override
    public final Object resumeWithResult(Object result) {
        this.result = result;
        resultFlags |= Integer.MIN_VALUE;

        return driver.process(null, this);
    }
}
