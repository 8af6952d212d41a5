/*
 * Holds the suspended state of provisioner.readRadioConfig across resumptions, keeping wireKind,
 * the resumed result and a step label between calls.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper extends ContinuationBase {

    public WireKind wireKind;

    public Object result;

    public int label;

    public final LoraProvisioner provisioner;

    public ContinuationWrapper(LoraProvisioner loraProvisioner, Continuation continuation) {
        super(continuation);
        this.provisioner = loraProvisioner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and re-enters readRadioConfig with this object; null, 0 and
        // null stand in for the real arguments, whose values the method finds through this object.
        this.label |= Integer.MIN_VALUE;
        return this.provisioner.readRadioConfig(null, 0, null, this);
    }
}
