package unnamed;

/**
 * Compose stand-in: material3's MaterialTheme(colorScheme, content). The content runs with the scheme provided
 * under the keys the code reads Material's colour scheme by (ColorSchemeKey.KEY, dz0.a); see ComposeStandIn.
 */
public final class MaterialThemeKt {
    private MaterialThemeKt() {
    }

    public static void MaterialTheme(Object colorScheme, Object content, Object composer, int changed) {
        Object[] provided = {ComposeStandIn.provided(ColorSchemeKey.KEY, colorScheme), ComposeStandIn.provided(dz0.a, colorScheme)};
        ComposeStandIn.call(null, "MaterialTheme", provided, content, composer, changed);
    }
}
