package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Paddings {
    public Paddings() { ComposeStandIn.created(this); }
    public static <T> T padding(Object a0, Object a1) { return ComposeStandIn.call(null, "Paddings.padding", a0, a1); }
    public static <T> T padding(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(null, "Paddings.padding", a0, a1, a2, a3, a4, a5); }
    public static <T> T paddingEdges(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(null, "Paddings.paddingEdges", a0, a1, a2, a3, a4, a5); }
    public static <T> T spacedBy(Object a0, Object a1) { return ComposeStandIn.call(null, "Paddings.spacedBy", a0, a1); }
    public static <T> T symmetric(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "Paddings.symmetric", a0, a1, a2, a3); }
}
