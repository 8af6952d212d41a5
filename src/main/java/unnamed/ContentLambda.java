package unnamed;

/**
 * Holds the arguments for one buttonRow call. flags is ORed with 1 before being passed to
 * changedBits.
 */
public final class ContentLambda implements BinaryFunction {
    public final TransitionState transitionState;
    public final Density density;
    public final Animation animation;
    public final long startOffset;
    public final long endOffset;
    public final long minValue;
    public final long maxValue;
    public final long fillValue;
    public final int flags;

    public ContentLambda(TransitionState transitionState, Density density, Animation animation, long j, long j2, long j3, long j4, long j5, int i) {
        this.transitionState = transitionState;
        this.density = density;
        this.animation = animation;
        this.startOffset = j;
        this.endOffset = j2;
        this.minValue = j3;
        this.maxValue = j4;
        this.fillValue = j5;
        this.flags = i;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        UrlTokens.buttonRow(this.transitionState, this.density, this.animation, this.startOffset, this.endOffset, this.minValue, this.maxValue, this.fillValue, composer, ChangedFlags.changedBits(this.flags | 1));
        return UnitMarker.INSTANCE;
    }
}
