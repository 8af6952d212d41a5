package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class dq3 {
    public dq3() { ComposeStandIn.created(this); }
    public static <T> T ordinal() { return ComposeStandIn.call(null, "dq3.ordinal"); }
}
