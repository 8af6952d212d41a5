/*
 * Resume state for LoraProvisioner.connect. invokeSuspend stores the result, sets label's top bit
 * as the coroutine resume marker, and calls connect again with null, null, 0 and this object. The
 * other fields hold state that connect reads and writes between suspensions.
 */
package unnamed;

import kotlinx.coroutines.Job;

import kotlin.coroutines.Continuation;

public final class LoraConnectContinuation extends ContinuationBase {

    public String value;
    public LoraGatt gatt;
    public Job characteristic;
    public int index;
    public Object result;
    public int label;
    public final LoraProvisioner owner;

    public LoraConnectContinuation(LoraProvisioner provisioner, Continuation delegate) {
        super(delegate);
        this.owner = provisioner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.connect(null, null, 0, this);
    }
}
