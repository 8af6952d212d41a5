package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SessionSupport {
    public SessionSupport() { ComposeStandIn.created(this); }
    public static <T> T lookup(Object a0, Object a1) { return ComposeStandIn.call(null, "SessionSupport.lookup", a0, a1); }
}
