package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class AppSupport {
    public AppSupport() { ComposeStandIn.created(this); }
    public static <T> T ThirdPartyNoticeItem(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "AppSupport.ThirdPartyNoticeItem", a0, a1, a2, a3); }
    public static <T> T canUseBluetooth(Object a0) { return ComposeStandIn.call(null, "AppSupport.canUseBluetooth", a0); }
    public static <T> T fingerprint(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "AppSupport.fingerprint", a0, a1, a2); }
    public static <T> T gridOffsets(Object a0, Object a1) { return ComposeStandIn.call(null, "AppSupport.gridOffsets", a0, a1); }
    public static <T> T normalize(Object a0) { return ComposeStandIn.call(null, "AppSupport.normalize", a0); }
    public static <T> T obtainProvider(Object a0) { return ComposeStandIn.call(null, "AppSupport.obtainProvider", a0); }
    public static <T> T show(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(null, "AppSupport.show", a0, a1, a2, a3, a4, a5); }
    public static <T> T toEndpoints(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "AppSupport.toEndpoints", a0, a1, a2); }
    public static <T> T unusedIconCache(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "AppSupport.unusedIconCache", a0, a1, a2, a3); }
}
