/*
 * Holds the suspended state of LoraProvisioner.sendWithAck between resumptions. On resume,
 * invokeSuspend stores the outcome, sets the sign bit of resultFlags and calls sendWithAck again
 * with null arguments and this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendCallState3 extends ContinuationBase {
    public WriterOptions channel;
    public int attempt;
    public ParsedFrame session;
    public LoraGatt request;
    public String label;
    public Object result;
    public int resultFlags;
    public final LoraProvisioner owner;

    public SuspendCallState3(LoraProvisioner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.sendWithAck(null, null, null, this);
    }
}
