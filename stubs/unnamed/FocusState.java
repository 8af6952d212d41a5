package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class FocusState {
    public static Object LOCKED_FOCUSED = ComposeStandIn.field("FocusState.LOCKED_FOCUSED", Object.class);
    public static Object PASSIVE_FOCUSED = ComposeStandIn.field("FocusState.PASSIVE_FOCUSED", Object.class);
    public static boolean pressed = false;
    public static Object type = ComposeStandIn.field("FocusState.type", Object.class);
    public long id;
    public long position;
    public Object pressure;
    public Object uptimeMillis;
    public FocusState() { ComposeStandIn.created(this); }
    public FocusState(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12) { ComposeStandIn.created(this, a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12); }
    public boolean hasFocus() { return ComposeStandIn.z(ComposeStandIn.call(this, "FocusState.hasFocus")); }
}
