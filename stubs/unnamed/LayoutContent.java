package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LayoutContent {
    public LayoutContent() { ComposeStandIn.created(this); }
    public static <T> T emit(Object a0, Object a1) { return ComposeStandIn.call(null, "LayoutContent.emit", a0, a1); }
}
