package unnamed;

import kotlin.coroutines.Continuation;

public final class NamedContinuation2 extends ContinuationBase {
    public String path;
    public String target;
    public String token;
    public long deadline;
    public int limit;
    public int label;
    public Object result;
    public final MeshManager manager;

    public NamedContinuation2(final MeshManager manager, final Continuation context) {
        super(context);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks a resume; requestSessionReset reads path, token and deadline from
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.manager.requestSessionReset(null, null, 0L, this);
    }
}
