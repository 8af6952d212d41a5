package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Arrangements {
    public static SpacedArrangement DEFAULT = ComposeStandIn.field("Arrangements.DEFAULT", SpacedArrangement.class);
    public static Object START = ComposeStandIn.field("Arrangements.START", Object.class);
    public static Object TOP = ComposeStandIn.field("Arrangements.TOP", Object.class);
    public static Object center = ComposeStandIn.field("Arrangements.center", Object.class);
    public static HorizontalArrangement start = ComposeStandIn.field("Arrangements.start", HorizontalArrangement.class);
    public static Object top = ComposeStandIn.field("Arrangements.top", Object.class);
    public Arrangements() { ComposeStandIn.created(this); }
}
