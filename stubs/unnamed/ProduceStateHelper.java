package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ProduceStateHelper {
    public ProduceStateHelper() { ComposeStandIn.created(this); }
    public static <T> T rememberComposition(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "ProduceStateHelper.rememberComposition", a0, a1, a2); }
}
