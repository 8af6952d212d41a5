package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class PointerTypes {
    public PointerTypes() { ComposeStandIn.created(this); }
    public static <T> T describe(Object a0) { return ComposeStandIn.call(null, "PointerTypes.describe", a0); }
}
