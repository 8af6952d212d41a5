package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TextUnitAccess {
    public TextUnitAccess() { ComposeStandIn.created(this); }
    public static <T> T describe(Object a0) { return ComposeStandIn.call(null, "TextUnitAccess.toString", a0); }
    public static float floatValue(Object a0) { return ComposeStandIn.f(ComposeStandIn.call(null, "TextUnitAccess.floatValue", a0)); }
    public static <T> T isEm(Object a0) { return ComposeStandIn.call(null, "TextUnitAccess.isEm", a0); }
}
