package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Resources2 {
    public Resources2() { ComposeStandIn.created(this); }
    public static <T> T painterResource(Object a0, Object a1) { return ComposeStandIn.call(null, "Resources2.painterResource", a0, a1); }
}
