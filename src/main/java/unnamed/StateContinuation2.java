/*
 * Resumption state for TransferManager.acceptTransfer; its fields hold that function's values
 * across suspension. invokeSuspend stores the resumed value, sets the top bit of labelBits, then
 * calls acceptTransfer again with a null first argument and this object, which lets it continue
 * from the saved fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateContinuation2 extends ContinuationBase {
    public final TransferManager owner;
    public ModelsWanted source;
    public Object value;
    public int labelBits;
    public boolean done;
    public TransferSession session;
    public String name;
    public long timestamp;
    public SourceRef target;

    public StateContinuation2(TransferManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.labelBits |= (int) Integer.MIN_VALUE;
        return this.owner.acceptTransfer(null, this);
    }
}
