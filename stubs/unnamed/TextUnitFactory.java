package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TextUnitFactory {
    public TextUnitFactory() { ComposeStandIn.created(this); }
    public static <T> T pack(Object a0, Object a1) { return ComposeStandIn.call(null, "TextUnitFactory.pack", a0, a1); }
}
