/*
 * Keeps the locals of a suspended LoraProvisioner.runHandshake call: a string, a peer, an int and
 * a long. invokeSuspend stores the result, sets the top bit of label, then calls runHandshake
 * again with nulls, 0 and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation state for {@link LoraProvisioner#runHandshake}.
 */
public final class RunHandshakeContinuation extends ContinuationBase {
    public String L$0;
    public MeshPeer L$1;
    public int I$0;
    public long J$0;
    public Object result;
    public int label;
    public final LoraProvisioner owner;

    public RunHandshakeContinuation(final LoraProvisioner owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runHandshake(null, null, 0, this);
    }
}
