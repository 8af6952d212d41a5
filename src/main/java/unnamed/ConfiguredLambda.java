/*
 * Stores the eleven arguments of one iContent.draw call and replays them with a Composer when
 * invoked. The flags are recomputed from the stored changed mask on each call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfiguredLambda implements Function2 {
    public final WeightModifier clip;
    public final boolean start;
    public final Clock spec;
    public final Animation layout;
    public final Density colors;
    public final boolean content;
    public final LayoutSpec end;
    public final ColorScheme shape;
    public final Callback3 typography;
    public final ComposableLambda2 alpha;
    public final ComposableLambda2 enabled;
    public final int clip2;

    /**
     * The parameter names do not match the fields they fill: typography goes to content, start to
     * end and end to typography, so keep that mapping when reordering.
     */
    public ConfiguredLambda(WeightModifier weightModifier, boolean content, Clock spec, Animation layout, Density colors, boolean typography, LayoutSpec start, ColorScheme shape, Callback3 end, ComposableLambda2 alpha, ComposableLambda2 enabled, int k) {
        this.clip = weightModifier;
        this.start = content;
        this.spec = spec;
        this.layout = layout;
        this.colors = colors;
        this.content = typography;
        this.end = start;
        this.shape = shape;
        this.typography = end;
        this.alpha = alpha;
        this.enabled = enabled;
        this.clip2 = k;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only cast for its type, and bit 0 of clip2 is forced on before
        // updateChangedFlags derives the flags passed to draw.
        int flags = RecomposeFlags.updateChangedFlags(this.clip2 | 1);
        iContent.draw(this.clip, this.start, this.spec, this.layout, this.colors, this.content, this.end, this.shape, this.typography, this.alpha, this.enabled, composer, flags);
        return Unit.INSTANCE;
    }
}
