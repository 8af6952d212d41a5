/*
 * A coroutine continuation frame for FileTransferManager.runSendPipeline that holds a flow state,
 * a request holder and a caught error across suspensions. Resume saves the result, sets the sign
 * bit of resultFlags and re-enters runSendPipeline.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RetryFlow extends ContinuationBase {
    public FlowState session;
    public ResultHolder request;
    public Throwable error;

    public RetryFlow(FileTransferManager manager, Continuation continuation) {
        super(continuation);
        driver = manager;
    }

    public Object result;
    public int resultFlags;

    public final FileTransferManager driver;

    @Override
    public final Object resumeWithResult(Object result) {
        this.result = result;
        resultFlags |= Integer.MIN_VALUE;
        return driver.runSendPipeline(null, this);
    }
}
