package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ji7 {
    public static asb J0 = ComposeStandIn.field("ji7.J0", asb.class);
    public ji7() { ComposeStandIn.created(this); }
    public static <T> T t(Object a0) { return ComposeStandIn.call(null, "ji7.t", a0); }
}
