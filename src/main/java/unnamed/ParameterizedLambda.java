/*
 * Captures the arguments of one toggle rendering call and replays them. invoke passes the captured
 * values and the composer to controller.renderToggle, then returns the Unit marker; its second
 * argument is ignored.
 */
package unnamed;

public final class ParameterizedLambda implements BinaryFunction {
    public final CallStateRules controller;
    public final boolean enabled;
    public final boolean focused;
    public final ToggleColors colors;
    public final db7 typography;
    public final ToggleShape shape;
    public final z0a density;
    public final float minHeight;
    public final float maxHeight;
    public final int flags;
    public final short mask;

    public ParameterizedLambda(
            CallStateRules controller,
            boolean enabled,
            boolean focused,
            ToggleColors colors,
            db7 typography,
            ToggleShape shape,
            z0a density,
            float minHeight,
            float maxHeight,
            int flags,
            int mask) {
        this.controller = controller;
        this.enabled = enabled;
        this.focused = focused;
        this.colors = colors;
        this.typography = typography;
        this.shape = shape;
        this.density = density;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.flags = flags;
        // Narrowing to short keeps only the low 16 bits of the mask passed in.
        this.mask = (short) mask;
    }

    @Override
    public final Object invoke(Object composer, Object changedInt) {
        controller.renderToggle(
                enabled,
                focused,
                colors,
                typography,
                shape,
                density,
                minHeight,
                maxHeight,
                (cg4) composer,
                ChangedFlags.updateFlags(flags | 1),
                mask);
        return UnitMarker.INSTANCE;
    }
}
