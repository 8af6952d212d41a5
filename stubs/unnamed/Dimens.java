package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// The image viewer's alignments and the layout-node setters (ChatBubbleContent).
public class Dimens {
    public Dimens() { ComposeStandIn.created(this); }
    public static Object centerAlignment = ComposeStandIn.field("Dimens.Center", Object.class);
    public static Object boxStartAlignment = ComposeStandIn.field("Dimens.TopStart", Object.class);
    public static HorizontalAlign topAlignment = ComposeStandIn.field("Dimens.Start", HorizontalAlign.class);
    public static VerticalAlign rowVerticalCenter = ComposeStandIn.field("Dimens.CenterVertically", VerticalAlign.class);
    public static Object columnStart = ComposeStandIn.field("Dimens.Start", Object.class);
    public static Slot setMeasurePolicy = ComposeStandIn.field("Dimens.setMeasurePolicy", Slot.class);
    public static Slot setLocals = ComposeStandIn.field("Dimens.SetResolvedCompositionLocals", Slot.class);
    public static Slot setCompositeKey = ComposeStandIn.field("Dimens.SetCompositeKeyHash", Slot.class);
    public static Slot setModifier = ComposeStandIn.field("Dimens.setModifier", Slot.class);
}
