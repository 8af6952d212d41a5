package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class IconCache {
    public static VectorIcon closedCaptionDisabled = ComposeStandIn.field("IconCache.closedCaptionDisabled", VectorIcon.class);
    public static VectorIcon locationOff = ComposeStandIn.field("IconCache.locationOff", VectorIcon.class);
    public static ImageVector walkieCalling = ComposeStandIn.field("IconCache.walkieCalling", ImageVector.class);
    public IconCache() { ComposeStandIn.created(this); }
    public static <T> T checkAvailability(Object a0) { return ComposeStandIn.call(null, "IconCache.checkAvailability", a0); }
    public static <T> T computeSharedSecret(Object a0, Object a1) { return ComposeStandIn.call(null, "IconCache.computeSharedSecret", a0, a1); }
    public static <T> T direction(Object a0, Object a1) { return ComposeStandIn.call(null, "IconCache.direction", a0, a1); }
    /** Bluetooth LE support as the transport status reads it: a device without it has no hardware for it. */
    public static AndroidSupport fromBoolean(boolean supported) { return supported ? AndroidSupport.Supported : AndroidSupport.NoHardware; }
    public static <T> T fromBoolean(Object a0) { return ComposeStandIn.call(null, "IconCache.fromBoolean", a0); }
    public static <T> T iconPanel(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "IconCache.iconPanel", a0, a1, a2, a3); }
    public static <T> T rootOf(Object a0) { return ComposeStandIn.call(null, "IconCache.rootOf", a0); }
    public static <T> T scaleLength(Object a0, Object a1) { return ComposeStandIn.call(null, "IconCache.scaleLength", a0, a1); }
    public static <T> T throwMissingFieldException(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "IconCache.throwMissingFieldException", a0, a1, a2); }
    public static <T> T throwMissingFields(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "IconCache.throwMissingFields", a0, a1, a2); }
    public static <T> T toSource(Object a0) { return ComposeStandIn.call(null, "IconCache.toSource", a0); }
    public static <T> T update(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12) { return ComposeStandIn.call(null, "IconCache.update", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12); }
}
