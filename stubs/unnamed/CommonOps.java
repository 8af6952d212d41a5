package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class CommonOps {
    public CommonOps() { ComposeStandIn.created(this); }
    public static <T> T appendAndBuild(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "CommonOps.appendAndBuild", a0, a1, a2); }
    public static <T> T concat3(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "CommonOps.concat3", a0, a1, a2); }
    public static boolean isFipsCompatible(Object a0) { return ComposeStandIn.z(ComposeStandIn.call(null, "CommonOps.isFipsCompatible", a0)); }
}
