package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LayoutDirection3 {
    public static LayoutDirection3 Ltr = ComposeStandIn.field("LayoutDirection3.Ltr", LayoutDirection3.class);
    public static Object Rtl = ComposeStandIn.field("LayoutDirection3.Rtl", Object.class);
    public LayoutDirection3() { ComposeStandIn.created(this); }
}
