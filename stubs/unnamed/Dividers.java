package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Dividers {
    public Dividers() { ComposeStandIn.created(this); }
    public static <T> T divider(Object a0, Object a1) { return ComposeStandIn.call(null, "Dividers.HorizontalDivider", a0, a1); }
    public static <T> T spacer(Object a0, Object a1) { return ComposeStandIn.call(null, "Dividers.Spacer", a0, a1); }
}
