package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ComposeTheme extends Modifier3 {
    /** Modifier.Companion as the code names it here: an empty modifier (the slot-table marker is not one). */
    public static final ComposeTheme EMPTY = ComposeStandIn.field("ComposeTheme.EMPTY", ComposeTheme.class);
    public static ComposeTheme INSTANCE = ComposeStandIn.field("ComposeTheme.INSTANCE", ComposeTheme.class);
    public static ComposeTheme THEME = ComposeStandIn.field("ComposeTheme.MaterialTheme", ComposeTheme.class);
    public static ComposeTheme base = ComposeStandIn.field("ComposeTheme.base", ComposeTheme.class);
    public static Modifier3 empty = ComposeStandIn.field("ComposeTheme.empty", Modifier3.class);
    public static ComposeTheme instance = ComposeStandIn.field("ComposeTheme.instance", ComposeTheme.class);
    public static ComposeTheme modifier = ComposeStandIn.field("ComposeTheme.modifier", ComposeTheme.class);
    public static Modifier2 s = ComposeStandIn.field("ComposeTheme.s", ComposeTheme.class);
    public static Object stringResources = ComposeStandIn.field("ComposeTheme.Companion", Object.class);
    public ComposeTheme() { ComposeStandIn.created(this); }
}
