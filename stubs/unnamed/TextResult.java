package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TextResult {
    public static Object annotated = ComposeStandIn.field("TextResult.annotated", Object.class);
    public TextResult() { ComposeStandIn.created(this); }
}
