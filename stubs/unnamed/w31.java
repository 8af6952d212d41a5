package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class w31 {
    public static Object m = ComposeStandIn.field("w31.m", Object.class);
    public w31() { ComposeStandIn.created(this); }
}
