package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class o03 {
    public o03() { ComposeStandIn.created(this); }
    /** Density.toDp(px): the stand-in draws nothing, so one px is one dp. */
    public float X(int px) { return px; }
    public static <T> T B0(Object a0) { return ComposeStandIn.call(null, "o03.roundToPx", a0); }
}
