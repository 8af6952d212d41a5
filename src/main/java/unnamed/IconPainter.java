/*
 * Composable callback that draws a vector icon with its content description at a size chosen by
 * kind: 28 for kind 0 and 32 for any other kind. invoke receives the composer and an integer of
 * changed flags. When the composer reports that the group must run, the icon is drawn; otherwise
 * the call skips to the end of the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconPainter implements Function2 {
    public final byte kind;
    public final VectorIcon icon;
    public final String contentDescription;

    public IconPainter(VectorIcon icon, String str, byte b) {
        this.kind = b;
        this.icon = icon;
        this.contentDescription = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = UnitValue.INSTANCE;
        ModifierRoot root = ModifierRoot.EMPTY;
        boolean z = false;
        switch (b) {
            case 0:
                {
                    UiComposer composer = (UiComposer) obj;
                    int intValue = (Integer) obj2;
                    // Bit 0 of the flags is the first argument. The second argument is true unless
                    // the low two bits are exactly 2, so flags 2 give false and flags 3 give true.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                        UiModifier modifierSize = SizeHelpers.size(root, 28.0f);
                        ImageComposables.drawVector(icon, contentDescription, modifierSize, 0L, composer, 384, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Every kind other than 0 lands here, including values the constructor was given that
            // are neither 0 nor 1.
            default:
                {
                    UiComposer composer = (UiComposer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                        UiModifier modifierSize = SizeHelpers.size(root, 32.0f);
                        ImageComposables.drawVector(icon, contentDescription, modifierSize, 0L, composer, 384, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
