package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TypefaceSet {
    public static Object standard = ComposeStandIn.field("TypefaceSet.standard", Object.class);
    public TypefaceSet() { ComposeStandIn.created(this); }
}
