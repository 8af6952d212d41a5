package unnamed;

public final class ResumeContinuation11 extends ek2 {
    public int stateBits;
    public final MeshCoroutineDispatcher owner;
    public Object result;

    public ResumeContinuation11(MeshCoroutineDispatcher owner, dk2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object t(Object obj) {
        result = obj;
        stateBits |= Integer.MIN_VALUE;
        return this.owner.releaseHeldReactions(null, this);
    }
}
