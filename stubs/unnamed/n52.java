package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class n52 {
    public n52() { ComposeStandIn.created(this); }
    public static <T> T H(Object a0, Object a1) { return ComposeStandIn.call(null, "n52.H", a0, a1); }
    public static <T> T I(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "n52.I", a0, a1, a2); }
    public static <T> T L(Object a0, Object a1) { return ComposeStandIn.call(null, "n52.L", a0, a1); }
    public static <T> T W(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "n52.W", a0, a1, a2); }
    public static <T> T X(Object a0, Object a1) { return ComposeStandIn.call(null, "n52.X", a0, a1); }
    public static <T> T l(Object a0) { return ComposeStandIn.call(null, "n52.l", a0); }
    public static <T> T w() { return ComposeStandIn.call(null, "n52.w"); }
    // the permission launcher, remembered in the caller's group so each composition gets the same one
    @SuppressWarnings("unchecked")
    public static <T> T O(Object a0, Object a1) {
        cg4 composer = (cg4) a1;
        Object launcher = composer.O();
        if (!(launcher instanceof t77)) {
            launcher = new t77((he4) a0, ComposeStandIn.active == null ? null : ComposeStandIn.active.context);
            composer.k0(launcher);
        }
        return (T) launcher;
    }
}
