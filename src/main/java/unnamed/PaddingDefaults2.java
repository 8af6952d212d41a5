/*
 * Fixed padding, size and spacing constants are set once in the static initializer. The class also
 * builds color sets from a ThemeColors instance and caches each one on that instance, so later
 * calls for the same instance return the same object. primaryColorsWithContent reads the current
 * ThemeColors through the composer and copies the primary set with the given color in the second
 * position.
 */
package unnamed;

public abstract class PaddingDefaults2 {
    public static final Callback3 contentPadding;
    public static final Callback3 iconContentPadding;
    public static final Callback3 textPadding;
    public static final float minWidth;
    public static final float minHeight;
    public static final float iconSize;
    public static final float iconSpacing;

    static {
        float startPadding = AppUtils2.startPadding;
        float endPadding = AppUtils2.endPadding;
        contentPadding = new Callback3(startPadding, 8.0f, endPadding, 8.0f);
        iconContentPadding = new Callback3(16.0f, 8.0f, endPadding, 8.0f);
        textPadding = new Callback3(12.0f, 8.0f, 12.0f, 8.0f);
        if (!(8.0f >= 0.0f & 8.0f >= 0.0f)) {
            Checks.fail("Padding must be non-negative");
        }
        minWidth = 58.0f;
        minHeight = 40.0f;
        iconSize = 18.0f;
        iconSpacing = Dimens.iconSpacing;
    }

    public static PaddingSet colors(ThemeColors g) {
        // The cache lives on the ThemeColors object itself; a null field means the set has not
        // been built yet for that instance.
        PaddingSet paddingSet = g.colorsCache;
        if (paddingSet != null) {
            return paddingSet;
        }
        g.colorsCache = new PaddingSet(w42.f, ThemeColorsKey.colorFor(g, Coroutines.contentColorKey), w42.f, w42.b(Coroutines.disabledContentAlpha, ThemeColorsKey.colorFor(g, Coroutines.disabledContentColorKey)));
        return g.colorsCache;
    }

    public static PaddingSet primaryColors(ThemeColors g) {
        // Uses a cache field separate from colors, so the two sets never overwrite each other.
        PaddingSet paddingSet = g.primaryColorsCache;
        if (paddingSet != null) {
            return paddingSet;
        }
        g.primaryColorsCache = new PaddingSet(w42.f, ThemeColorsKey.colorFor(g, h52.Primary), w42.f, w42.b(ColorKeys.disabledContentAlpha, ThemeColorsKey.colorFor(g, ColorKeys.disabledContentColorKey)));
        return g.primaryColorsCache;
    }

    public static PaddingSet primaryColorsWithContent(long j, cg4 composer) {
        long j2 = w42.g;
        // The second argument to copy is the caller's color j, and the other three positions take
        // w42.g.
        return primaryColors((ThemeColors) composer.j(ThemeColorsKey.local)).copy(j2, j, j2, j2);
    }
}
