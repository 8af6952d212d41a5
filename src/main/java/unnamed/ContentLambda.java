package unnamed;

/**
 * Holds the arguments for one buttonRow call (UrlTokens' restart of buttonRow). flags is ORed with 1 before being
 * passed to changedBits. Built with a kind, it is one of the content bodies R8 merged into this class: kind 14 is
 * KnitTheme's content, Material's theme with the chosen colour scheme around the app's content.
 */
public final class ContentLambda implements BinaryFunction {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final g7a transitionState;
    public final db7 density;
    public final z0a animation;
    public final long startOffset;
    public final long endOffset;
    public final long minValue;
    public final long maxValue;
    public final long fillValue;
    public final int flags;

    public ContentLambda(g7a transitionState, db7 density, z0a animation, long j, long j2, long j3, long j4, long j5, int i) {
        this.kind = -1;
        this.first = null;
        this.second = null;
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

    public ContentLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.transitionState = null;
        this.density = null;
        this.animation = null;
        this.startOffset = 0L;
        this.endOffset = 0L;
        this.minValue = 0L;
        this.maxValue = 0L;
        this.fillValue = 0L;
        this.flags = 0;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case -1:
                break;
            case 14: {
                fj2 themeComposer = (fj2) obj;
                int changed = (Integer) obj2;
                if (themeComposer.O(changed & 1, (changed & 3) != 2)) {
                    MaterialThemeKt.MaterialTheme((bz0) this.first, (g21) this.second, themeComposer, 0);
                } else {
                    themeComposer.R();
                }
                return UnitMarker.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("ContentLambda kind " + this.kind + " has no body in this build");
        }
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        UrlTokens.buttonRow(this.transitionState, this.density, this.animation, this.startOffset, this.endOffset, this.minValue, this.maxValue, this.fillValue, composer, ChangedFlags.changedBits(this.flags | 1));
        return UnitMarker.INSTANCE;
    }
}
