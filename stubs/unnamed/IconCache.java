package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class IconCache {
    public IconCache() { ComposeStandIn.created(this); }
    /** Bluetooth LE support as the transport status reads it: a device without it has no hardware for it. */
    public static AndroidSupport fromBoolean(boolean supported) { return supported ? AndroidSupport.Supported : AndroidSupport.NoHardware; }
    public static <T> T update(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12) { return ComposeStandIn.call(null, "IconCache.update", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12); }
}
