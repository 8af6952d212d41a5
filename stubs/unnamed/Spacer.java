package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Spacer {
    public Spacer() { ComposeStandIn.created(this); }
    public static <T> T render(Object a0, Object a1) { return ComposeStandIn.call(null, "Spacer.Spacer", a0, a1); }
}
