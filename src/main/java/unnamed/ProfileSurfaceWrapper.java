package unnamed;

import kotlin.jvm.functions.Function2;

/** ProfileDetailsScreens.ProfileSurface's restart: the surface again with its text, icon, colours and content. */
public final class ProfileSurfaceWrapper implements BinaryFunction {
    public final String text;
    public final UiModifier modifier;
    public final IconGraphic icon;
    public final long transparent;
    public final long buttonBackground;
    public final Function2 content;
    public final int changed;
    public final int defaults;

    public ProfileSurfaceWrapper(String text, UiModifier modifier, IconGraphic icon, long transparent, long buttonBackground,
            Function2 content, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.icon = icon;
        this.transparent = transparent;
        this.buttonBackground = buttonBackground;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ProfileDetailsScreens.ProfileSurface(this.text, this.modifier, this.icon, this.transparent, this.buttonBackground,
                this.content, (UiComposer) composer, ChangedFlags.updateChangedFlags(this.changed | 1), this.defaults);
        return UnitMarker.INSTANCE;
    }
}
