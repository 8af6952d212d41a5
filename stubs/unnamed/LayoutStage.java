package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LayoutStage {
    public static Object Measuring = ComposeStandIn.field("LayoutStage.Measuring", Object.class);
    public LayoutStage() { ComposeStandIn.created(this); }
}
