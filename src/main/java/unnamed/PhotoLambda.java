package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The content of ProfileDetailsScreens.ProfileSurface's rounded surface: the icon in its tint when there is one, the
 * label in the button colour, then the caller's extra content when there is any.
 */
public final class PhotoLambda implements BinaryFunction {
    public final Function2 content;
    public final IconGraphic icon;
    public final long tint;
    public final String text;
    public final long textColor;

    public PhotoLambda(Function2 content, IconGraphic icon, long tint, String text, long textColor) {
        this.content = content;
        this.icon = icon;
        this.tint = tint;
        this.text = text;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return UnitMarker.INSTANCE;
        }
        if (this.icon != null) {
            IconComposables.Icon(this.icon, null, null, this.tint, composer, 48, 4);
        }
        ActionButton.text(this.text, null, this.textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 131066);
        if (this.content != null) {
            this.content.invoke(composer, 0);
        }
        return UnitMarker.INSTANCE;
    }
}
