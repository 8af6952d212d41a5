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
    public static Object END = ComposeStandIn.field("Arrangements.END", Object.class);
    public static Object horizontalEnd = ComposeStandIn.field("Arrangements.horizontalEnd", Object.class);
    public static Object horizontalStart = ComposeStandIn.field("Arrangements.horizontalStart", Object.class);
    public static Object verticalTop = ComposeStandIn.field("Arrangements.verticalTop", Object.class);
}
