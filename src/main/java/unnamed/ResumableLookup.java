package unnamed;

public final class ResumableLookup extends ContinuationBase {
    public final LookupOwner owner;
    public int stateBits;
    public Object result;

    public ResumableLookup(LookupOwner r1, ContinuationHandle c) {
        super(c);
        owner = r1;
    }

    @Override
    public final Object resumeWith(Object obj) {
        result = obj;
        this.stateBits = this.stateBits | Integer.MIN_VALUE;
        return owner.lookup(null, this);
    }
}
