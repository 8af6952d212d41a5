/*
 * Builds one int table at class load, indexed by BodyStyle ordinal. Constants other than these
 * four keep 0, which matches no case.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.BodyStyle;

/**
 * Maps BodyStyle constants to the case numbers used when switching over them.
 */
public abstract class BodyStyleMap
{
    public static final int[] $SwitchMap$app$valtalio$knit$mesh$protocol$BodyStyle;

    static {
        // The table is sized from values().length, so each constant's ordinal is a valid index.
        int[] cases = new int[BodyStyle.values().length];
        try {
            // If a constant is absent from BodyStyle at run time, its slot is skipped instead of
            // failing class initialization.
            cases[BodyStyle.BOLD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[BodyStyle.ITALIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[BodyStyle.STRIKETHROUGH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[BodyStyle.MONOSPACE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$valtalio$knit$mesh$protocol$BodyStyle = cases;
    }
}
