package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class MaterialParts {
    public MaterialParts() { ComposeStandIn.created(this); }
    /** Card(modifier, content, composer, changed, defaults): the content in a card. */
    public static <T> T card(Object a0, Object a1, Object a2, int a3, int a4) { return ComposeStandIn.call(null, "MaterialParts.card", a0, a1, a2, a3, a4); }
    public static <T> T chevronIcon() { return ComposeStandIn.call(null, "MaterialParts.chevronIcon"); }
    public static <T> T monospaced(Object a0) { return ComposeStandIn.call(null, "MaterialParts.monospaced", a0); }
}
