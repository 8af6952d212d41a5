package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Diagnostics {
    public Diagnostics() { ComposeStandIn.created(this); }
    public static <T> T report(Object a0) { return ComposeStandIn.call(null, "Diagnostics.report", a0); }
}
