package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ButtonColorsHelper {
    public static Callback3 DEFAULTS = ComposeStandIn.field("ButtonColorsHelper.DEFAULTS", Callback3.class);
    public ButtonColorsHelper() { ComposeStandIn.created(this); }
    public static <T> T colors(Object a0, Object a1) { return ComposeStandIn.call(null, "ButtonColorsHelper.colors", a0, a1); }
}
