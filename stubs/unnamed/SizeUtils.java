package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SizeUtils {
    public SizeUtils() { ComposeStandIn.created(this); }
    public static boolean areEqual(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
    public static <T> T area(Object a0) { return ComposeStandIn.call(null, "SizeUtils.area", a0); }
    public static boolean equal(Object a0, Object a1) { return ComposeStandIn.z(ComposeStandIn.call(null, "SizeUtils.equal", a0, a1)); }
    public static <T> T isEmpty(Object a0) { return ComposeStandIn.call(null, "SizeUtils.isEmpty", a0); }
}
