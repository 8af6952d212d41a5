package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Spacing {
    public Spacing() { ComposeStandIn.created(this); }
    public static <T> T spacer(Object a0, Object a1) { return ComposeStandIn.call(null, "Spacing.Spacer", a0, a1); }
}
