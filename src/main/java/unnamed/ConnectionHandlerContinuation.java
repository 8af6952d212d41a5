/*
 * Resumption state for a suspending ConnectionHandler.process call: on resume it records the
 * result, marks label and re-enters process with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectionHandlerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConnectionHandler owner;

    public ConnectionHandlerContinuation(ConnectionHandler connectionScope, Continuation completion) {
        super(completion);
        this.owner = connectionScope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Under the Kotlin coroutine convention the sign bit tells the re-entered function that
        // this existing continuation is being resumed, so it reads its state from here instead of
        // allocating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
