package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ComposerNodeSetter {
    public ComposerNodeSetter() { ComposeStandIn.created(this); }
    public static <T> T commitKeyHash(Object a0) { return ComposeStandIn.call(null, "ComposerNodeSetter.set", a0); }
    public static <T> T update(Object a0) { return ComposeStandIn.call(null, "ComposerNodeSetter.set", a0); }
    public static <T> T endUpdate(Object a0) { return ComposeStandIn.call(null, "ComposerNodeSetter.endNode", a0); }
    public static <T> T execute(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "ComposerNodeSetter.execute", a0, a1, a2); }
    public static <T> T prepareNode(Object a0) { return ComposeStandIn.call(null, "ComposerNodeSetter.useNode", a0); }
    public static <T> T set(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "ComposerNodeSetter.set", a0, a1, a2); }
}
