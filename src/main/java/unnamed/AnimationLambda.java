/*
 * Holds the arguments of one AnimationContent.draw call and replays them when invoked with a
 * Composer and an Integer. The Integer is only cast, never read, and the flags are derived again
 * from the stored changed mask on each call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimationLambda implements Function2 {
    public final StateHolder2 start;
    public final LayoutDirection shape;
    public final boolean clip;
    public final boolean spec;
    public final long colors;
    public final float k;
    public final Density typography;
    public final byte end;
    public final short content;
    private final int changed;

    /**
     * Both ints are narrowed by casts: i2 keeps only its low 8 bits in end, while changed keeps i
     * whole for the flag computation.
     */
    public AnimationLambda(StateHolder2 boxWithConstraintsBoxScopeInstance, boolean z, LayoutDirection shape, boolean z2, long j, float k, Density k2, int i, int i2) {
        this.start = boxWithConstraintsBoxScopeInstance;
        this.clip = z;
        this.shape = shape;
        this.spec = z2;
        this.colors = j;
        this.k = k;
        this.typography = k2;
        this.content = (short) i;
        this.changed = i;
        this.end = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 sets the low bit of the stored flags before updateChangedFlags.
        int flags = RecomposeFlags.updateChangedFlags(this.changed | 1);
        AnimationContent.draw(this.start, this.clip, this.shape, this.spec, this.colors, this.k, this.typography, composer, flags, this.end);
        return Unit.INSTANCE;
    }
}
