package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SecondaryContent {
    public SecondaryContent() { ComposeStandIn.created(this); }
    public static <T> T render(Object a0, Object a1, Object a2) { UncalledComposables.box(a0, a1); return null; }
}
