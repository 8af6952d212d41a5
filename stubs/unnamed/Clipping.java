package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Clipping {
    public Clipping() { ComposeStandIn.created(this); }
    public static Object clip(Object a0, Object a1) { return ComposeStandIn.call(null, "Clipping.clip", a0, a1); }
}
