package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// The image viewer's alignments and the layout-node setters (ChatBubbleContent).
public class Dimens {
    public Dimens() { ComposeStandIn.created(this); }
    public static Object centerAlignment = ComposeStandIn.field("Dimens.centerAlignment", Object.class);
    public static Object boxStartAlignment = ComposeStandIn.field("Dimens.boxStartAlignment", Object.class);
    public static HorizontalAlign topAlignment = ComposeStandIn.field("Dimens.topAlignment", HorizontalAlign.class);
    public static VerticalAlign rowVerticalCenter = ComposeStandIn.field("Dimens.rowVerticalCenter", VerticalAlign.class);
    public static Object columnStart = ComposeStandIn.field("Dimens.columnStart", Object.class);
    public static Slot setMeasurePolicy = ComposeStandIn.field("Dimens.setMeasurePolicy", Slot.class);
    public static Slot setLocals = ComposeStandIn.field("Dimens.setLocals", Slot.class);
    public static Slot setCompositeKey = ComposeStandIn.field("Dimens.setCompositeKey", Slot.class);
    public static Slot setModifier = ComposeStandIn.field("Dimens.setModifier", Slot.class);
}
