/*
 * Keeps the state of LoraProvisioner.provisionLoraSlot across a suspension. invokeSuspend stores
 * the result, sets the sign bit of stateBits to mark a resume, and calls provisionLoraSlot again
 * with null, 0, null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendResultTracker extends Continuation3 {

    public Object valueHolder;
    public int stateBits;
    public final LoraProvisioner provisioner;
    public Integer count;
    public ValuePair pair;

    public SuspendResultTracker(final LoraProvisioner provisioner, final Continuation continuation) {
        super(continuation);
        this.provisioner = provisioner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        valueHolder = result;
        stateBits |= Integer.MIN_VALUE;
        return provisioner.provisionLoraSlot(null, 0, null, this);
    }
}
