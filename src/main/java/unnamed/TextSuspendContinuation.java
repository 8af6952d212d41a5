/*
 * Continuation for LoraProvisioner.connect that carries cursor, index, segment and text fields
 * beside the result and label. invokeSuspend stores the result, sets the label's top bit, and
 * calls connect with null, null, 0 and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TextSuspendContinuation extends ContinuationBase {
    public Controller cursor;
    public int index;
    public final LoraProvisioner owner;
    public Object result;
    public BleGattClient segment;
    public String text;
    public int label;

    public TextSuspendContinuation(LoraProvisioner loraProvisioner, Continuation continuationBase) {
        super(continuationBase);
        this.owner = loraProvisioner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.connect(null, null, 0, this);
    }
}
