/*
 * Builds a table indexed by BodyStyle ordinal that gives BOLD, ITALIC, STRIKETHROUGH and MONOSPACE
 * the case numbers 1 to 4; any other constant keeps 0.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.BodyStyle;

/**
 * Maps each {@link BodyStyle} ordinal to its switch case.
 */
public abstract class BodyStyleSwitchMap {
    public static final int[] $SwitchMap$app$valtalio$knit$mesh$protocol$BodyStyle;

    static {
        int[] map = new int[BodyStyle.values().length];
        // Each entry has its own try, so a constant missing from the BodyStyle present at run time
        // is skipped with its slot left at 0, and the other entries are still filled.
        try {
            map[BodyStyle.BOLD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[BodyStyle.ITALIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[BodyStyle.STRIKETHROUGH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[BodyStyle.MONOSPACE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$valtalio$knit$mesh$protocol$BodyStyle = map;
    }
}
