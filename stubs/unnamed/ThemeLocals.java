package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives LocalColorScheme; see ComposeStandIn.
public class ThemeLocals {
    public static CompositionLocalKey COLORS = ComposeStandIn.field("ThemeLocals.LocalColorScheme", CompositionLocalKey.class);
    public ThemeLocals() { ComposeStandIn.created(this); }
}
