/*
 * Stores the arguments of one PanelRenderer.render call and replays them when invoked with a
 * Composer; the second argument is not read. The fields go in their stored order, followed by the
 * composer and the adjusted flags.
 */
package unnamed;

public final class Renderer implements BinaryFunction {
    public final Density config;
    public final boolean enabled;
    public final boolean visible;
    public final ActionHandler handler;
    public final ModifierScope scope;
    public final Animation palette;
    public final int flags;

    public Renderer(Density density, boolean enabled, boolean visible, ActionHandler actionHandler, ModifierScope modifierScope, Animation animation, int flags) {
        this.config = density;
        this.enabled = enabled;
        this.visible = visible;
        this.handler = actionHandler;
        this.scope = modifierScope;
        this.palette = animation;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object composerobj, final Object changedObj) {

        Composer composer = (Composer) composerobj;

        // Bit 0 is forced on before ChangedFlags.fixFlags, so stored flags of 4 go in as 5.
        int intVal = ChangedFlags.fixFlags(flags|1);

        Density density = this.config;
        boolean enabled = this.enabled;
        boolean visible = this.visible;
        ActionHandler action = this.handler;
        ModifierScope scope = this.scope;
        Animation animation = this.palette;

        PanelRenderer.render(density, enabled, visible, action, scope, animation, composer, intVal);

        return UnitMarker.INSTANCE;
    }
}
