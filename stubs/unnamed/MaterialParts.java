package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class MaterialParts {
    public MaterialParts() { ComposeStandIn.created(this); }
    public static <T> T chevronIcon() { return ComposeStandIn.call(null, "MaterialParts.chevronIcon"); }
    public static <T> T monospaced(Object a0) { return ComposeStandIn.call(null, "MaterialParts.monospaced", a0); }
}
