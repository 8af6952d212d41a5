package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ComposeConstants {
    public ComposeConstants() { ComposeStandIn.created(this); }
    public static Object AlignEnd = ComposeStandIn.field("ComposeConstants.End", Object.class);
    public static Object AlignStart = ComposeStandIn.field("ComposeConstants.Start", Object.class);
    public static Object CenterVertically = ComposeStandIn.field("ComposeConstants.CenterVertically", Object.class);
    public static Object TopStart = ComposeStandIn.field("ComposeConstants.TopStart", Object.class);
    public static Object SetCompositeKeyHash = ComposeStandIn.field("ComposeConstants.SetCompositeKeyHash", Object.class);
    public static Object SetLocalMap = ComposeStandIn.field("ComposeConstants.SetResolvedCompositionLocals", Object.class);
    public static Object SetMeasurePolicy = ComposeStandIn.field("ComposeConstants.SetMeasurePolicy", Object.class);
    public static Object SetModifier = ComposeStandIn.field("ComposeConstants.SetModifier", Object.class);
}
