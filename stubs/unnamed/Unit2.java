package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Unit2 {
    public Unit2() { ComposeStandIn.created(this); }
    public static <T> T items() { return ComposeStandIn.call(null, "Unit2.items"); }
}
