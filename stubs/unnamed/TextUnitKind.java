package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TextUnitKind {
    public TextUnitKind() { ComposeStandIn.created(this); }
    public static <T> T sameUnitType(Object a0, Object a1) { return ComposeStandIn.call(null, "TextUnitKind.sameUnitType", a0, a1); }
}
