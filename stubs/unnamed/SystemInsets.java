package unnamed;

// Compose stand-in: alias layer, foundation-layout's WindowInsetsHolder.current(composer) and its statusBars, as the call alert
// reads them; nothing is measured here, so the insets are a named value the modifiers that take them record.
public class SystemInsets {
    static final SystemInsets CURRENT = new SystemInsets();
    public final Object statusBars = ComposeStandIn.field("SystemInsets.statusBars", Object.class);
    public static SystemInsets current(Object composer) { return CURRENT; }
}
