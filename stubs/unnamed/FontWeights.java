package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class FontWeights {
    public static FontWeights BOLD = ComposeStandIn.field("FontWeights.Bold", FontWeights.class);
    public FontWeights() { ComposeStandIn.created(this); }
    public static FontWeights emphasized = ComposeStandIn.field("FontWeights.SemiBold", FontWeights.class);
}
