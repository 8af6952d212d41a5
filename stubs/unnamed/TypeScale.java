package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TypeScale {
    public static TextAppearance bodyStyle = ComposeStandIn.field("TypeScale.TextStyle", TextAppearance.class);
    public TypeScale() { ComposeStandIn.created(this); }
}
