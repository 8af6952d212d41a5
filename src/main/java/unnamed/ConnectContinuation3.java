/*
 * t keeps the resumed value in result, sets the sign bit of label, and then calls
 * Connector.connect again with null arguments and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ConnectContinuation3 extends ContinuationBase {
    public SessionHandle target;
    public ConnectContext ctx;
    public Object result;
    public int label;

    public ConnectContinuation3(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Connector.connect(null, null, this);
    }
}
