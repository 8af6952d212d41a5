package unnamed;

import kotlin.coroutines.Continuation;

public final class RequestContinuation2 extends ContinuationBase {
    public String originalErrorMsg;
    public int label;
    public RequestInfo requestInfo;
    public Object result;
    public final MeshManager manager;

    public RequestContinuation2(final MeshManager manager, final Continuation context) {
        super(context);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit flags a resume; acceptGroupKey takes its arguments from the saved fields.
        this.label |= Integer.MIN_VALUE;
        return this.manager.acceptGroupKey(null, null, this);
    }
}
