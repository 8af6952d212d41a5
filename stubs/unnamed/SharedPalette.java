package unnamed;

// Compose stand-in: alias layer, from the calls the code makes (the colours both schemes share); see ComposeStandIn.
public class SharedPalette {
    public static Object outline = ComposeStandIn.field("SharedPalette.outline", Object.class);
    public static Object surfaceContainerHighest = ComposeStandIn.field("SharedPalette.surfaceContainerHighest", Object.class);
    public SharedPalette() { ComposeStandIn.created(this); }
}
