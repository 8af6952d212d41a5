package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class m62 {
    public m62() { ComposeStandIn.created(this); }
    /** The when-branch failure Utils.throwErrorStrict makes, under another name. */
    public static UnexpectedStateException h(Object composer, int key, boolean value) { return Utils.throwErrorStrict((cg4) composer, key, value); }
    /** A path builder started at a point, as Utils.j starts it (the icons' path builders). */
    public static ip5 j(float x, float y) { return Utils.j(x, y); }
    public static <T> T m(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "m62.m", a0, a1, a2); }
    public static <T> T z(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "m62.z", a0, a1, a2, a3); }
    public static void y(Object a0, Object a1, Object a2, Object a3) { ComposeStandIn.call(null, "m62.y", a0, a1, a2, a3); }
}
