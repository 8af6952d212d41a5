package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ej2 {
    public static Object a = ComposeStandIn.field("ej2.a", Object.class);
    public ej2() { ComposeStandIn.created(this); }
}
