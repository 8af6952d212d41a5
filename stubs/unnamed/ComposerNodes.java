package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ComposerNodes {
    public ComposerNodes() { ComposeStandIn.created(this); }
    public static <T> T contextOf(Object a0) { return ComposeStandIn.call(null, "ComposerNodes.contextOf", a0); }
    public static <T> T createReader(Object a0, Object a1) { return ComposeStandIn.call(null, "ComposerNodes.createReader", a0, a1); }
    public static <T> T current(Object a0) { return ComposeStandIn.call(null, "ComposerNodes.current", a0); }
    public static <T> T drawNode(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "ComposerNodes.drawNode", a0, a1, a2); }
    public static <T> T drawOutline(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "ComposerNodes.drawOutline", a0, a1, a2); }
    public static <T> T holderFor(Object a0) { return ComposeStandIn.call(null, "ComposerNodes.holderFor", a0); }
    public static <T> T lastElement(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "ComposerNodes.lastElement", a0, a1, a2); }
}
