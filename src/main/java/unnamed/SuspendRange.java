/*
 * Holds the suspended state of provisioner.sendAndCheck: invokeSuspend stores the resumed value in
 * endIndex, sets the sign bit of label, and re-enters sendAndCheck with placeholder arguments and
 * this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendRange extends ContinuationBase {
    public boolean drawablesAppended;
    public LoraGatt encodedHint;
    public Object endIndex;
    public int showEmergency;
    public int count;
    public int label;
    public final LoraProvisioner provisioner;

    public SuspendRange(LoraProvisioner loraProvisioner, Continuation completion) {
        super(completion);
        this.provisioner = loraProvisioner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.endIndex = obj;
        this.label |= Integer.MIN_VALUE;
        return this.provisioner.sendAndCheck(null, 0, null, false, this);
    }
}
