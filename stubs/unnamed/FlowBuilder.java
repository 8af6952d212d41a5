package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class FlowBuilder {
    public FlowBuilder() { ComposeStandIn.created(this); }
    /** rememberVectorPainter(imageVector): the painter of an icon. */
    public static dx4 y(Object a0, Object a1) { return new dx4(a0); }
    public static <T> T text(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10) { return ComposeStandIn.call(null, "FlowBuilder.text", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10); }
}
