package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class yp5 {
    public static Object Rtl = ComposeStandIn.field("yp5.Rtl", Object.class);
    public yp5() { ComposeStandIn.created(this); }
}
