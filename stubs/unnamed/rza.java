package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class rza {
    public static rza a = ComposeStandIn.field("rza.a", rza.class);
    /** The local's provides(value) (LocalTextSelectionColors). */
    public <T> T a(Object value) { return ComposeStandIn.call(this, "rza.provides", value); }
    public rza() { ComposeStandIn.created(this); }
}
