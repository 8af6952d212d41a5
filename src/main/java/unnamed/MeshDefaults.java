/*
 * Shared defaults for the mesh UI: plain float sizes and spacings, and two sizes from
 * StringResources.sp. It also holds a letter spacing built with textUnit and references to an
 * alignment and two font styles.
 */
package unnamed;

public abstract class MeshDefaults {

    public static final byte defaultWeight = 5;
    public static final float titleSize = 12.0f;
    public static final float spacing = 8.0f;
    public static final float iconSize = 24.0f;
    public static final float strokeWidth = 1.0f;
    public static final float smallSpacing = 8.0f;
    public static final long titleFontSize = StringResources.sp(14);
    public static final Alignment defaultShape = PolicyKind.centerVertically;
    public static final FontStyle titleFontWeight = FontStyle.title;
    public static final long headingFontSize = StringResources.sp(20);
    // 4294967296L is the sp unit type
    public static final long letterSpacing = StringResources.textUnit(0.1f, 4294967296L);

    /**
     * Returns the iconSize constant, 24.
     */
    public static float getIconSize() {
        return iconSize;
    }
}
