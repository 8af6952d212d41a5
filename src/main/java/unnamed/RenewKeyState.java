/*
 * Continuation for MeshRelay.renewKey: on resume it saves the result, sets the sign bit of state
 * to mark a resumed call, and re-enters renewKey with itself and null arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RenewKeyState extends ContinuationBase {
    public Object result;
    public int state;
    public String tag;
    public String name;
    public final MeshRelay delegate;

    public RenewKeyState(MeshRelay meshRelay, Continuation continuation) {
        super(continuation);
        this.delegate = meshRelay;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.delegate.renewKey(null, null, this);
    }
}
