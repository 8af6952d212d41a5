/*
 * Holds the suspended state of LoraProvisioner.resolveSlot. The fields keep its locals across
 * suspensions, and resume stores the result and calls resolveSlot again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResolveSlotContinuation extends ContinuationBase {
    public String name;
    public SlotConfig config;
    public SlotHandle handle;
    public int index;
    public long time;
    public Object result;
    public int label;
    public final LoraProvisioner owner;

    public ResolveSlotContinuation(LoraProvisioner loraProvisioner, Continuation continuationBase) {
        super(continuationBase);
        this.owner = loraProvisioner;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags the next resolveSlot call as a resumption with this
        // object.
        this.label |= 0x80000000;
        // The explicit arguments are null and 0, so resolveSlot has to read its values from this
        // object.
        return this.owner.resolveSlot(null, 0, this);
    }
}
