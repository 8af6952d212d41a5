/*
 * Captures every argument of one Components.render call so it can be replayed. invoke casts its
 * first argument to a Composer, ignores the second, and passes the stored values with that
 * composer.
 */
package unnamed;

public final class ComposedHandler implements BinaryFunction {
    public final Density config;
    public final boolean enabled;
    public final LayoutSpec layout;
    public final long timeoutMillis;
    public final ScopeHolder scope;
    public final Clock source;
    public final Animation palette;
    public final float scale;
    public final ComposableLambda2 shape;
    public final int flags;
    public final short mode;

    public ComposedHandler(boolean enabled, Clock clock, Density density, LayoutSpec layoutSpec, ScopeHolder scopeHolder, Animation animation, long timeoutMillis, float scale, ComposableLambda2 composableLambda, int flags, int mode) {
        this.enabled = enabled;
        this.source = clock;
        this.config = density;
        this.layout = layoutSpec;
        this.scope = scopeHolder;
        this.palette = animation;
        this.timeoutMillis = timeoutMillis;
        this.scale = scale;
        this.shape = composableLambda;
        this.flags = flags;
        // mode arrives as an int but is kept as a short, so only its low 16 bits survive: 0x10001
        // is stored as 1.
        this.mode = (short) mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set on the saved flags before ChangedFlags.fixFlags adjusts them, so stored
        // flags of 6 go in as 7.
        final int modifiedFlags = ChangedFlags.fixFlags(flags | 1);
        Components.render(enabled, source, config, layout, scope, palette, timeoutMillis, scale, shape, composer, modifiedFlags, mode);
        return UnitMarker.INSTANCE;
    }
}
