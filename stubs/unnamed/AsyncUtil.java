package unnamed;

// Compose stand-in: alias layer under the name ChatRelayContent gives material3's AlertDialog; see ComposeStandIn.
public class AsyncUtil {
    public static <T> T launch(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, long a8, long a9, long a10, long a11, Object a12, Object a13, int a14, int a15) { return ComposeStandIn.call(null, "AsyncUtil.AlertDialog", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15); }
    public AsyncUtil() { ComposeStandIn.created(this); }
}
