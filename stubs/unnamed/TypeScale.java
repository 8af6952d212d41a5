package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TypeScale {
    public static Object bodyStyle = ComposeStandIn.field("TypeScale.bodyStyle", Object.class);
    public static Object titleStyle = ComposeStandIn.field("TypeScale.titleStyle", Object.class);
    public TypeScale() { ComposeStandIn.created(this); }
}
