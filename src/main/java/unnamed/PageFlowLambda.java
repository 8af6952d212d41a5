package unnamed;

/** The transform that PageRepository combines its flows with; its body is held by no file of this version. */
public final class PageFlowLambda {
    public final byte kind;
    public final Object owner;
    public final Object captured;

    public PageFlowLambda(Object owner, Object captured, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.captured = captured;
    }
}
