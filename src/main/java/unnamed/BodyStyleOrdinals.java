/*
 * Builds a table that maps each BodyStyle ordinal to a case number from 1 to 4 (BOLD, ITALIC,
 * STRIKETHROUGH, MONOSPACE), so that a switch can branch on a style through plain int keys. A slot
 * that stays 0 matches no case.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.BodyStyle;

public abstract class BodyStyleOrdinals {
    public static final int[] $SwitchMap$app$valtalio$knit$mesh$protocol$BodyStyle;

    static {
        int[] ordinals = new int[BodyStyle.values().length];
        // Each assignment has its own try, so a constant that is absent at runtime
        // (NoSuchFieldError) leaves only its own slot at 0 and the class still initializes.
        try {
            ordinals[BodyStyle.BOLD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BodyStyle.ITALIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BodyStyle.STRIKETHROUGH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BodyStyle.MONOSPACE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$valtalio$knit$mesh$protocol$BodyStyle = ordinals;
    }
}
