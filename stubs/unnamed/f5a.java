package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class f5a {
    public f5a() { ComposeStandIn.created(this); }
    /** Modifier.fillMaxSize() as the settings column pads it (SettingsContent). */
    public static y14 c = new y14() { };
    public static <T> T d(Object a0, Object a1) { return ComposeStandIn.call(null, "f5a.d", a0, a1); }
    public static <T> T f(Object a0, Object a1) { return ComposeStandIn.call(null, "f5a.f", a0, a1); }
    public static <T> T j(Object a0, Object a1) { return ComposeStandIn.call(null, "f5a.j", a0, a1); }
    public static <T> T k(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "f5a.k", a0, a1, a2); }
    public static <T> T n(Object a0, Object a1) { return ComposeStandIn.call(null, "f5a.n", a0, a1); }
    /** Modifier.widthIn(min, max): the chat card's width range. */
    public static <T> T o(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "f5a.o", a0, a1, a2); }
    public static <T> T g(Object a0, float a1, float a2) { return ComposeStandIn.call(null, "f5a.g", a0, a1, a2); }
    public static <T> T c(Object a0, float a1) { return ComposeStandIn.call(null, "f5a.c", a0, a1); }
}
