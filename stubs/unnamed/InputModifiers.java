package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class InputModifiers {
    public InputModifiers() { ComposeStandIn.created(this); }
    public static <T> T wrap(Object a0) { return ComposeStandIn.call(null, "InputModifiers.wrap", a0); }
}
