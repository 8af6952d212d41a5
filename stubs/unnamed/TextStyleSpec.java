package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TextStyleSpec extends ChatTextStyle {
    public TextStyleSpec() { ComposeStandIn.created(this); }
    public TextStyleSpec(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) { ComposeStandIn.created(this, a0, a1, a2, a3, a4, a5, a6, a7); }
}
