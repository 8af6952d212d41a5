package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class qo5 {
    public qo5() { ComposeStandIn.created(this); }
    public static <T> T Q(Object a0, Object a1) { return ComposeStandIn.call(null, "testTag", a0, a1); }
    public static <T> T a(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "qo5.a", a0, a1, a2, a3); }
    /** androidx.core's Preconditions.checkArgument, its message first as R8 left it (CameraBindTask's lens check). */
    public static void q(String message, boolean condition) { if (!condition) throw new IllegalArgumentException(message); }
    public static <T> T t(Object a0, Object a1) { return ComposeStandIn.call(null, "=collectAsState", a0, a1); }
}
