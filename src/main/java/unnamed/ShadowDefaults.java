/*
 * Provides one shared SelectionColors value, built from a fixed color and that same color at 40%
 * alpha.
 */
package unnamed;

public abstract class ShadowDefaults {
    public static final SelectionColors defaultShadow;



    public static final SelectionColors getDefaultShadow() {
        return defaultShadow;
    }

    static {
        long color = SharedHelpers.colorOf(4282550004L);
        defaultShadow = new SelectionColors(color, ColorConstants.withAlpha(0.4F, color));
    }

}
