package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Slot {
    public Object value;
    public Slot() { ComposeStandIn.created(this); }
    public static <T> T mutableStateOf(Object a0) { return ComposeStandIn.call(null, "=mutableStateOf", a0); }
}
