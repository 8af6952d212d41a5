/*
 * Continuation carrying EndpointResolver.resolve's suspended state. Each resumption stores the
 * incoming result, sets label's sign bit while keeping its other bits, and calls owner.resolve
 * again with a null first argument and itself. serviceName and endpoint are not touched here and
 * are left for resolve.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class OwnerSuspendContinuation extends Continuation2 {
    public String serviceName;
    public EndpointHandle endpoint;
    public Object result;
    public int label;
    public final EndpointResolver owner;

    public OwnerSuspendContinuation(EndpointResolver owner, Continuation continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }
}
