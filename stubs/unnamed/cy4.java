package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class cy4 {
    public cy4() { ComposeStandIn.created(this); }
    public static <T> T getValue() { return ComposeStandIn.call(null, "cy4.getValue"); }
    public <T> T setValue(Object a0) { return ComposeStandIn.call(this, "cy4.setValue", a0); }
}
