package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class PressStates {
    public PressStates() { ComposeStandIn.created(this); }
    public static <T> T pressedState(Object a0, Object a1) { return ComposeStandIn.call(null, "PressStates.collectIsPressedAsState", a0, a1); }
}
