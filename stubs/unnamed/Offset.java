package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Offset {
    public static int packedValue;
    public Offset() { ComposeStandIn.created(this); }
    public static boolean isSame(Object a0, Object a1) { return ComposeStandIn.z(ComposeStandIn.call(null, "Offset.isSame", a0, a1)); }
}
