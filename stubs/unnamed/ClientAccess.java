package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ClientAccess {
    public static int size;
    public ClientAccess() { ComposeStandIn.created(this); }
    public static <T> T runWithScope(Object a0, Object a1) { return ComposeStandIn.call(null, "ClientAccess.runWithScope", a0, a1); }
}
