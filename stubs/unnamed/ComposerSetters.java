package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ComposerSetters {
    public ComposerSetters() { ComposeStandIn.created(this); }
    public static <T> T afterKeyHash(Object a0) { return ComposeStandIn.call(null, "ComposerSetters.set", a0); }
    public static <T> T applyAll(Object a0) { return ComposeStandIn.call(null, "ComposerSetters.set", a0); }
    public static <T> T applyPending(Object a0) { return ComposeStandIn.call(null, "ComposerSetters.set", a0); }
    public static <T> T endSetters(Object a0) { return ComposeStandIn.call(null, "ComposerSetters.endNode", a0); }
    public static <T> T flush(Object a0) { return ComposeStandIn.call(null, "ComposerSetters.flush", a0); }
    public static <T> T j(Object a0) { return ComposeStandIn.call(null, "ComposerSetters.j", a0); }
    public static <T> T k(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "ComposerSetters.k", a0, a1, a2); }
    public static <T> T set(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "ComposerSetters.set", a0, a1, a2); }
    public static <T> T setValue(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "ComposerSetters.setValue", a0, a1, a2); }
    public static <T> T syncKeyHash(Object a0) { return ComposeStandIn.call(null, "ComposerSetters.set", a0); }
}
