package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Spacers {
    public Spacers() { ComposeStandIn.created(this); }
    public static Object spacer(Object a0, Object a1) { return ComposeStandIn.call(null, "Spacers.Spacer", a0, a1); }
    public static Object Spacer(Object a0, Object a1) { return ComposeStandIn.call(null, "Spacers.Spacer", a0, a1); }
}
