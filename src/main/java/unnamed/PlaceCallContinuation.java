/*
 * Resume state for ActionDispatcher3.saveCallRecord. invokeSuspend stores the result and sets
 * label's top bit as the coroutine resume marker. It then calls saveCallRecord with null and this
 * object, whose other fields carry call state between suspensions.
 */
package unnamed;

public final class PlaceCallContinuation extends ContinuationBase {

    public CallRequest session;
    public CallInfo response;
    public CallPayload request;
    public String token;
    public Object result;
    public int label;
    public final ActionDispatcher3 owner;

    public PlaceCallContinuation(ActionDispatcher3 dispatcher, CoroutineContinuation c) {
        super(c);
        this.owner = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.saveCallRecord(null, this);
    }
}
