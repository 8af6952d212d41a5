package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class RowColorsKt {
    public RowColorsKt() { ComposeStandIn.created(this); }
    public static <T> T colors(Object a0, Object a1) { return ComposeStandIn.call(null, "RowColorsKt.colors", a0, a1); }
}
