/*
 * Keeps the suspended locals of TransferManager.sendOffer between suspensions: a lookup, a record,
 * a source reference and a string.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation8 extends ContinuationBase {

    public final TransferManager data;
    public PeerLookup handler;
    public TransferRecord sequence;
    public SourceRef value;
    public String variable;
    public Object recover;
    public int label;

    public ResumeContinuation8(TransferManager manager, Continuation continuation) {
        super(continuation);
        this.data = manager;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object recover) {
        this.recover = recover;
        // Sets the sign bit to mark a resume, then re-enters sendOffer with a null argument and
        // this saved frame.
        this.label |= Integer.MIN_VALUE;
        return this.data.sendOffer(null, this);
    }
}
