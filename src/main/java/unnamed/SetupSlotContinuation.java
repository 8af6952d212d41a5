/*
 * Keeps the suspended state of LoraProvisioner.setupKnitSlot, with fields holding its locals
 * across suspensions.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class SetupSlotContinuation extends ContinuationBase {
    public SlotContext context;
    public SlotBinding binding;
    public SlotBuffer buffer;
    public List list;
    public SlotEntry entry;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final LoraProvisioner owner;

    public SetupSlotContinuation(LoraProvisioner loraProvisioner, Continuation continuationBase) {
        super(continuationBase);
        this.owner = loraProvisioner;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags the next call as a resumption. setupKnitSlot is
        // re-entered with null and 0 placeholders and must take its state from this object.
        this.label |= 0x80000000;
        return this.owner.setupKnitSlot(null, 0, null, null, null, null, this);
    }
}
