package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class nb7 {
    public nb7() { ComposeStandIn.created(this); }
    public static <T> T a() { return ComposeStandIn.call(null, "nb7.a"); }
}
