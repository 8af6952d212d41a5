package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SpacerComposables {
    public SpacerComposables() { ComposeStandIn.created(this); }
    public static <T> T spacer(Object a0, Object a1) { return ComposeStandIn.call(null, "SpacerComposables.Spacer", a0, a1); }
}
